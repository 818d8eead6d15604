/*
 * Runs the login, OTP, registration and profile requests of the UHI flow through the repository
 * and turns each reply into observable state for the screens. Each request method turns the shared
 * loading flag on, calls the repository inside viewModelScope, clears the flag, then routes the
 * reply one of three ways. An error-free reply goes to that method's own LiveData. A reply
 * carrying an error goes through handleError to the shared error-action or error-message stream. A
 * null reply or a thrown exception becomes an error message. getProfileInfo also derives
 * demographics and passes them to storeAbhaProfile, and the companion starts health ID suggestion
 * lookups on a given instance.
 */
package eka.care.uhi.presentation.vm

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.cysalix.eka.user.model.request.ABHALoginGenerateOtpReq
import eka.care.uhi.data.remote.model.response.ABHALoginGenerateOtpResp
import com.cysalix.eka.user.model.response.ErrorAction
import data.AuthPreferences
import data.UHIRepository
import eka.care.uhi.data.remote.model.request.ABHALoginConfirmOtpReq
import eka.care.uhi.data.remote.model.request.AuthVerifyRequest
import eka.care.uhi.data.remote.model.request.ConfirmLoginOtpReq
import eka.care.uhi.data.remote.model.request.GenerateLoginOtpReq
import eka.care.uhi.data.remote.model.request.LoginProfileDetailsReq
import eka.care.uhi.data.remote.model.request.ResendLoginOtpReq
import eka.care.uhi.data.remote.model.request.UserLoginReq
import eka.care.uhi.data.remote.model.request.UserRegistrationReq
import eka.care.uhi.data.remote.model.response.ABHALoginConfirmOtpResp
import eka.care.uhi.data.remote.model.response.ABHALoginCreateProfileResp
import eka.care.uhi.data.remote.model.response.AadhaarAddPhrAddressResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingAddPhrAddressResp
import eka.care.uhi.data.remote.model.response.AbhaCardsResponse
import eka.care.uhi.data.remote.model.response.ConfirmLoginOtpResp
import eka.care.uhi.data.remote.model.response.GenerateLoginOtpResp
import eka.care.uhi.data.remote.model.response.GenerateOtpResponse
import eka.care.uhi.data.remote.model.response.GetGoogleWalletResponse
import eka.care.uhi.data.remote.model.response.HealthAvailabilityResponse
import eka.care.uhi.data.remote.model.response.HealthIdSuggestion
import eka.care.uhi.data.remote.model.response.LoginProfileDetailsResp
import eka.care.uhi.data.remote.model.response.LoginStatusResponse
import eka.care.uhi.data.remote.model.response.ProfileInfoResp
import eka.care.uhi.data.remote.model.response.ResendLoginOtpResp
import eka.care.uhi.data.remote.model.response.VerifyOtpResponse
import eka.care.uhi.domain.model.ABHADemographicsModel
import errors.ErrorResponse
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.UHILogger
import session.SessionExpiryHandler
import uistate.FirstInputState
import uistate.FormState
import uistate.SecondInputState

/**
 * Scoped to the Application through AndroidViewModel, it needs a factory that supplies
 * authPreferences, because the default AndroidViewModel factory only passes the Application.
 */
internal class UHIViewModel(
    application: Application,
    private val authPreferences: AuthPreferences,
) : AndroidViewModel(application) {

    /**
     * Each view model builds its own repository, and every request method below and the init block
     * share this one instance.
     */
    internal val repository = UHIRepository()

    internal val logger = UHILogger()


    init {
        // Kotlin runs property initialisers and init blocks in declaration order, so this only
        // works because repository is declared above it. The handler is given this view model, so
        // it keeps a reference to it for as long as the repository keeps the handler.
        repository.sessionExpiryHandler = SessionExpiryHandler(this)
    }


    /**
     * Each private mutable holder below is paired with a read-only LiveData getter, so only this
     * class can post values while screens observe the getter. The request methods set isLoading
     * synchronously before launching so observers see it at once, and they clear it on both the
     * reply and the exception path.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    internal val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * Carries plain text for display, and it can receive null when a caught exception has no
     * localized message.
     */
    private val _errorMessage = MutableLiveData<String?>()
    internal val errorMessageView: LiveData<String?> get() = _errorMessage

    /**
     * handleError prefers this stream: when a reply carries an ErrorAction, only the action is
     * posted and the error text is not.
     */
    private val _errorAction = MutableLiveData<ErrorAction?>()
    internal val errorActionView: LiveData<ErrorAction?> get() = _errorAction

    private val _loginStatusResponse = MutableLiveData<LoginStatusResponse>()
    internal val loginStatusView: LiveData<LoginStatusResponse> get() = _loginStatusResponse

    private val _generateOtpResponse = MutableLiveData<GenerateOtpResponse>()
    internal val generateOtpView: LiveData<GenerateOtpResponse> get() = _generateOtpResponse

    private val _verifyOtpResponse = MutableLiveData<VerifyOtpResponse>()
    internal val verifyOtpView: LiveData<VerifyOtpResponse> get() = _verifyOtpResponse

    private val _generateLoginOtpResponse = MutableLiveData<GenerateLoginOtpResp>()
    internal val generateLoginOtpView: LiveData<GenerateLoginOtpResp> get() = _generateLoginOtpResponse

    private val _resendLoginOtpResponse = MutableLiveData<ResendLoginOtpResp>()
    internal val resendLoginOtpView: LiveData<ResendLoginOtpResp> get() = _resendLoginOtpResponse

    private val _confirmLoginOtpResponse = MutableLiveData<ConfirmLoginOtpResp>()
    internal val confirmLoginOtpView: LiveData<ConfirmLoginOtpResp> get() = _confirmLoginOtpResponse

    private val _abhaLoginGenerateOtpResponse = MutableLiveData<ABHALoginGenerateOtpResp>()
    internal val abhaLoginGenerateOtpView: LiveData<ABHALoginGenerateOtpResp> get() = _abhaLoginGenerateOtpResponse

    private val _abhaLoginConfirmOtpResponse = MutableLiveData<ABHALoginConfirmOtpResp>()
    internal val abhaLoginConfirmOtpView: LiveData<ABHALoginConfirmOtpResp> get() = _abhaLoginConfirmOtpResponse

    private val _aadhaarOnboardingAddPhrAddressResponse = MutableLiveData<AadhaarOnboardingAddPhrAddressResp>()
    internal val aadhaarOnboardingAddPhrAddressView: LiveData<AadhaarOnboardingAddPhrAddressResp> get() = _aadhaarOnboardingAddPhrAddressResponse

    private val _aadhaarAddPhrAddressResponse = MutableLiveData<AadhaarAddPhrAddressResp>()
    internal val aadhaarAddPhrAddressView: LiveData<AadhaarAddPhrAddressResp> get() = _aadhaarAddPhrAddressResponse

    private val _healthIdSuggestionResponse = MutableLiveData<HealthIdSuggestion>()
    internal val healthIdSuggestionView: LiveData<HealthIdSuggestion> get() = _healthIdSuggestionResponse

    private val _healthAvailabilityResponse = MutableLiveData<HealthAvailabilityResponse>()
    internal val healthAvailabilityView: LiveData<HealthAvailabilityResponse> get() = _healthAvailabilityResponse

    private val _loginProfileDetailsResponse = MutableLiveData<LoginProfileDetailsResp>()
    internal val loginProfileDetailsView: LiveData<LoginProfileDetailsResp> get() = _loginProfileDetailsResponse

    private val _profileInfoResponse = MutableLiveData<ProfileInfoResp>()
    internal val profileInfoView: LiveData<ProfileInfoResp> get() = _profileInfoResponse

    /**
     * Holds the same reply type as profileInfoResponse, but only userRegistration feeds it while
     * userLogin feeds profileInfoResponse, so observers can tell which call produced a profile.
     */
    private val _userRegistrationResponse = MutableLiveData<ProfileInfoResp>()
    internal val userRegistrationView: LiveData<ProfileInfoResp> get() = _userRegistrationResponse

    private val _abhaLoginCreateProfileResponse = MutableLiveData<ABHALoginCreateProfileResp>()
    internal val abhaLoginCreateProfileView: LiveData<ABHALoginCreateProfileResp> get() = _abhaLoginCreateProfileResponse

    /**
     * formState and formStateView are the same MutableState object, so a write through either name
     * is seen by readers of both, and Compose readers recompose on change.
     */
    val formState = mutableStateOf(FormState())
    internal val formStateView: MutableState<FormState> = formState

    // create abha login cards response
    private val _abhaCardsResponse = MutableLiveData<AbhaCardsResponse>()
    internal val abhaCardsView: LiveData<AbhaCardsResponse> = _abhaCardsResponse

    /**
     * Both input states start as Empty, and asStateFlow exposes them so collectors cannot emit
     * into them.
     */
    private val _firstInputState = MutableStateFlow<FirstInputState>(FirstInputState.Empty)
    val firstInputState: StateFlow<FirstInputState> = _firstInputState.asStateFlow()

    private val _secondInputState = MutableStateFlow<SecondInputState>(SecondInputState.Empty)
    val secondInputState: StateFlow<SecondInputState> = _secondInputState.asStateFlow()

    private val _isProcessing = MutableLiveData<Boolean>()

    /**
     * requestHealthIdSuggestion reads this flag, and while it is true no new suggestion request is
     * started. Because it is Compose state, reads made during composition are tracked too.
     */
    private val _busyState = mutableStateOf(false)


    /**
     * Shows the pattern the request methods share. A reply whose error is null or empty is
     * published to this method's LiveData, a reply with error text goes to handleError, and a null
     * reply becomes a generic message. Setting value directly is allowed here because
     * viewModelScope dispatches on the main thread.
     */
    internal fun abhaLoginConfirmOtp(req: ABHALoginConfirmOtpReq?) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val response = repository.abhaLoginConfirmOtp(req)
                _isLoading.value = false
                if (response != null) {
                    if (response.error.isNullOrEmpty()) {
                        _abhaLoginConfirmOtpResponse.value = response
                    } else {
                        handleError(response)
                    }
                } else {
                    _errorMessage.value = "Something went wrong"
                }
            } catch (e: Exception) {
                // The flag is cleared here as well because the throw skips the earlier reset, and
                // without it the loading indicator would stay on.
                _isLoading.value = false
                _errorMessage.value = e.localizedMessage
            }
        }
    }

    /**
     * Same flow as abhaLoginConfirmOtp, but for the ABHA OTP generation step, and its reply lands
     * on abhaLoginGenerateOtpView.
     */
    internal fun abhaLoginGenerateOtp(req: ABHALoginGenerateOtpReq?) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val response = repository.abhaLoginGenerateOtp(req)
                _isLoading.value = false
                if (response != null) {
                    if (response.error.isNullOrEmpty()) {
                        _abhaLoginGenerateOtpResponse.value = response
                    } else {
                        handleError(response)
                    }
                } else {
                    _errorMessage.value = "Something went wrong"
                }
            } catch (e: Exception) {
                _isLoading.value = false
                _errorMessage.value = e.localizedMessage
            }
        }
    }

    /**
     * In every call shown, error is non-empty, so the error text is posted whenever errorAction is
     * null. If both fields were null, nothing would be posted and earlier values would stay in
     * place.
     */
    private fun handleError(errorResponse: ErrorResponse) {
        if (errorResponse.errorAction != null) {
            _errorAction.value = errorResponse.errorAction
        } else if (errorResponse.error != null) {
            _errorMessage.value = errorResponse.error
        }
    }

    internal fun confirmLoginOtp(req: ConfirmLoginOtpReq?) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val response = repository.confirmLoginOtp(req)
                _isLoading.value = false
                if (response != null) {
                    if (response.error.isNullOrEmpty()) {
                        _confirmLoginOtpResponse.value = response
                    } else {
                        handleError(response)
                    }
                } else {
                    _errorMessage.value = "Something went wrong"
                }
            } catch (e: Exception) {
                _isLoading.value = false
                _errorMessage.value = e.localizedMessage
            }
        }
    }

    internal fun generateLoginOtp(req: GenerateLoginOtpReq?) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val response = repository.generateLoginOtp(req)
                _isLoading.value = false
                if (response != null) {
                    if (response.error.isNullOrEmpty()) {
                        _generateLoginOtpResponse.value = response
                    } else {
                        handleError(response)
                    }
                } else {
                    _errorMessage.value = "Something went wrong"
                }
            } catch (e: Exception) {
                _isLoading.value = false
                _errorMessage.value = e.localizedMessage
            }
        }
    }

    internal fun loginProfileDetails(healthID: String?) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                // The given health ID is wrapped as it is, so a null ID is passed on to the
                // repository rather than rejected here.
                val req = LoginProfileDetailsReq(healthId = healthID)
                val response = repository.loginProfileDetails(req)
                _isLoading.value = false
                if (response != null) {
                    if (response.error.isNullOrEmpty()) {
                        _loginProfileDetailsResponse.value = response
                    } else {
                        handleError(response)
                    }
                } else {
                    _errorMessage.value = "Something went wrong"
                }
            } catch (e: Exception) {
                _isLoading.value = false
                _errorMessage.value = e.localizedMessage
            }
        }
    }

    /**
     * Resends use their own LiveData, separate from generateLoginOtp, so observers of the first
     * send are not notified by a resend.
     */
    internal fun resendLoginOtp(req: ResendLoginOtpReq?) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val response = repository.resendLoginOtp(req)
                _isLoading.value = false
                if (response != null) {
                    if (response.error.isNullOrEmpty()) {
                        _resendLoginOtpResponse.value = response
                    } else {
                        handleError(response)
                    }
                } else {
                    _errorMessage.value = "Something went wrong"
                }
            } catch (e: Exception) {
                _isLoading.value = false
                _errorMessage.value = e.localizedMessage
            }
        }
    }

    internal fun userLogin(
        sUnit: String?,
        uHI: String?,
        tSId: String?,
        newRegistration: Boolean
    ) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                // The arguments go to UserLoginReq by position, so their order must match its
                // constructor parameters.
                val req = UserLoginReq(sUnit, uHI, tSId, newRegistration)
                val response = repository.userLogin(req)
                _isLoading.value = false
                if (response != null) {
                    if (response.error.isNullOrEmpty()) {
                        _profileInfoResponse.value = response
                    } else {
                        handleError(response)
                    }
                } else {
                    _errorMessage.value = "Something went wrong"
                }
            } catch (e: Exception) {
                _isLoading.value = false
                _errorMessage.value = e.localizedMessage
            }
        }
    }

    internal fun userRegistration(req: UserRegistrationReq?) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val response = repository.userRegistration(req)
                _isLoading.value = false
                if (response != null) {
                    if (response.error.isNullOrEmpty()) {
                        _userRegistrationResponse.value = response
                    } else {
                        handleError(response)
                    }
                } else {
                    _errorMessage.value = "Something went wrong"
                }
            } catch (e: Exception) {
                _isLoading.value = false
                _errorMessage.value = e.localizedMessage
            }
        }
    }


    internal fun verifyAuthOtp(otp: String, txnId: String?) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val request = AuthVerifyRequest(
                    otp = otp,
                    txnId = txnId
                )
                val response = repository.verifyAuthOtp(request)
                _isLoading.value = false
                if (response != null) {
                    if (response.error.isNullOrEmpty()) {
                        // The success flag is forced to true on every error-free reply before
                        // publishing, so observers can rely on it whatever value the parsed reply
                        // held.
                        response.success = true
                        _verifyOtpResponse.value = response
                    } else {
                        handleError(response)
                    }
                } else {
                    _errorMessage.value = "Something went wrong"
                }
            } catch (e: Exception) {
                _isLoading.value = false
                _errorMessage.value = e.localizedMessage
            }
        }
    }

    // wallet
    private val _googleWalletResponse = MutableLiveData<GetGoogleWalletResponse?>(null)
    /**
     * Starts as null, so an observer attached before any wallet reply receives null first.
     */
    internal val googleWalletResponseView: LiveData<GetGoogleWalletResponse?> get() = _googleWalletResponse

    /**
     * Holds the last error-free profile from getProfileInfo. It stays null until the first one
     * arrives, and failed calls leave it unchanged.
     */
    private val _profileInfoStateFlow = MutableStateFlow<ProfileInfoResp?>(null)
    val profileInfoStateFlow: StateFlow<ProfileInfoResp?> = _profileInfoStateFlow.asStateFlow()
    /**
     * Unlike the other request methods it never touches isLoading, so a screen watching that flag
     * shows no loading state for this call. The repository call gets true as its only argument.
     */
    internal fun getProfileInfo() {
        viewModelScope.launch {
            try {
                val response = repository.getProfileInfo(true)
                if (response != null) {
                    if (response.error.isNullOrEmpty()) {
                        // store the response data
                        _profileInfoStateFlow.value = response
                        // The profile is already published by this point, so if anything from here
                        // on throws, collectors still hold it while the catch posts an error
                        // message.
                        val name = response.name
                        // Age is the whole years between the birth date and today. Someone born
                        // ten years and one day ago gets 10, one born one day short of ten years
                        // gets 9, and a birth date after today gives a negative number. A null or
                        // unparsable dob gives 0 instead of failing the call.
                        val age: Int =
                            try {
                                val current = LocalDate.now()
                                // ISO_DATE accepts a plain year-month-day text and also one
                                // followed by an offset.
                                val dob = LocalDate.parse(
                                    response.dob,
                                    DateTimeFormatter.ISO_DATE
                                )
                                Period.between(dob, current).years
                            } catch (exception: Exception) {
                                0
                            }
                        val gender = response.gender
                        val isPinSet = response.consentPinSet
                        // Name, gender and isPinSet are copied from the reply as they are, and
                        // only age is computed.
                        val demographicsModel =
                            ABHADemographicsModel(name, age, gender, isPinSet)
                        val abhaHealthID = response.healthIdNumber
                        val qrJson = response.qrJson
                        // The demographics go in as a JSON string that Gson builds from the
                        // model's fields, while the health ID number and QR JSON are passed as
                        // received.
                        storeAbhaProfile(
                            healthIdNumber = abhaHealthID,
                            qrCodeData = qrJson,
                            demographicsData = Gson().toJsonTree(
                                demographicsModel
                            ).toString()
                        )
                    } else {
                        handleError(response)
                    }
                } else {
                    _errorMessage.value = "Something went wrong"
                }
            } catch (e: Exception) {
                _errorMessage.value = e.localizedMessage
            }
        }
    }


    companion object {
        @JvmStatic
        fun requestHealthIdSuggestion(model: UHIViewModel, healthId: String) {
            // When the busy flag is true the call returns without starting anything and leaves
            // isLoading alone. Otherwise isLoading is set before launching, and the work runs in
            // the model's viewModelScope, so it is cancelled when that model is cleared.
            if (!model._busyState.value) {
                model._isLoading.value = true
                model.viewModelScope.launch {
                    fetchHealthIdSuggestion(model, healthId)
                }
            }
        }
    }
}
