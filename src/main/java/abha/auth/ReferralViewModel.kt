package abha.auth

import eka.care.uhi.data.remote.model.request.ShareABHAProfileReq
import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callback.CaseDispatcher
import app.creators.ApiErrorResponse
import app.res.strings.UserSession
import app.uhi.api.UhiApiClient
import com.cysalix.eka.user.model.response.ErrorAction
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import eka.care.uhi.data.remote.model.request.HealthCareProvidersReq
import eka.care.uhi.data.remote.model.request.LocationData
import eka.care.uhi.domain.model.HipDataModel
import eka.care.uhi.domain.model.TokenCardModel
import eka.care.uhi.presentation.ui.state.ReferralState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import android.app.Activity
import android.content.Intent
import app.media.DummyMediaDrmCodec
import eka.care.uhi.data.remote.model.request.HiuInitiateConsentReq
import eka.care.uhi.data.remote.model.request.SawSankatPrepareRegisterConsentReq
import eka.care.uhi.data.remote.model.response.HiuConsentResp
import eka.care.uhi.data.remote.model.response.ResolveHipResp
import eka.care.uhi.presentation.ui.activity.AbhaSessionCreateEvent
import eka.care.uhi.presentation.ui.activity.HIUReferralEffect
import eka.care.uhi.presentation.ui.activity.VerifyConsentPinActivity
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the referral-sharing flow: loading, error and success results are published as separate
 * observable fields.
 */
class ReferralViewModel(private val app: Application) : AndroidViewModel(app) {

    internal val repository = UhiApiClient()

    private val caseDispatcher = CaseDispatcher(null, 17)

    private val _loadingState =
        mutableStateOf(false)
    val loadingState: MutableState<Boolean> = _loadingState

    private val _errorLiveData = MutableLiveData<String?>()
    val errorData: MutableLiveData<String?> = _errorLiveData
    internal val errorLiveData get() = _errorLiveData

    private val _errorAction = MutableLiveData<ErrorAction?>()

    private val _searchServicesLiveData =
        MutableLiveData<Any?>()
    val successData: LiveData<Any?> = _searchServicesLiveData

    private val _getHipServicesLiveData =
        MutableLiveData<String?>()
    val servicesFoundData: MutableLiveData<String?> = _getHipServicesLiveData

    private val _getAvailClinicalData =
        MutableLiveData<String?>()
    val clinicalDataFound: MutableLiveData<String?> = _getAvailClinicalData

    private val _linkCareContextResponseLiveData =
        MutableLiveData<String?>()
    val linkResponse: MutableLiveData<String?> = _linkCareContextResponseLiveData

    private val _consentLiveData =
        MutableLiveData<HiuConsentResp?>()
    val consentData: MutableLiveData<HiuConsentResp?> = _consentLiveData

    /** The HIU referral's HIP categories (fetchHipData) and the consent's registration. */
    val hipData = MutableLiveData<HiuConsentResp?>()
    val consentLiveData = MutableLiveData<HiuConsentResp?>()

    /** The reason sent with the HIU consent request. */
    var reasonOfShare = "Referral"

    /** One-off effects for the share screen; ShowSheet opens its sheet. */
    val effect = MutableSharedFlow<HIUReferralEffect>()

    /** The HIPs of earlier scans (fetchUserProfile) and a scanned link's HIP (resolveHipSuspend). */
    val linkLiveData = MutableLiveData<ArrayList<HipDataModel>>()
    val tokenLiveData = MutableLiveData<ResolveHipResp?>()

    /** The local token store that fetchUserProfile reads. */
    val eventHandler = DummyMediaDrmCodec(0)

    val referralAddressLiveData =
        MutableLiveData<String?>()

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(app)

    val currentUser = mutableStateOf(UserSession.getCurrentUser())

    /** The current user's oid and first name, as the share screen sends them in its consent requests. */
    val oid: String get() = currentUser.value?.oid ?: ""
    val displayName: String get() = currentUser.value?.fn ?: ""

    val _stateFlow = MutableStateFlow(ReferralState())
    val stateFlow1: StateFlow<ReferralState> = _stateFlow

    private val _errorLiveAction = MutableLiveData<String?>()

    val healthAbhaAddress =
        MutableLiveData<String?>()

    init {
        // Flag the session as expired when the repository reports it
        repository.onSessionExpired = {
            // Runs on viewModelScope, so the delayed flag is dropped if the view model is cleared
            // within the 2000 ms wait.
            viewModelScope.launch {
                delay(2000)
                isSessionExpired.value = true
            }
        }
    }

    fun fetchUserProfile() {
        viewModelScope.launch { FetchUserProfileCoroutine(this@ReferralViewModel)() }
    }

    /** An ABHA session was created (the profile screen returned OK): the user is read again and the share sheet opens. */
    fun postEvent(event: AbhaSessionCreateEvent) {
        currentUser.value = UserSession.getCurrentUser()
        viewModelScope.launch { effect.emit(HIUReferralEffect.ShowSheet) }
    }

    /** The HIP's health-information categories for the user's health ID, into hipData. */
    fun fetchHipData() = launchHiu(hipData) {
        repository.fetchHiuHipDetails(HealthCareProvidersReq(currentUser.value?.healthIDs?.firstOrNull(), hipDataState.value.hipId))
    }

    /** Creates the consent; its id and payload arrive in consentData. */
    fun initiateConsent(req: HiuInitiateConsentReq) = launchHiu(consentData) { repository.initiateHiuConsent(req) }

    /** Registers the created consent into consentLiveData, and a success also into successData. */
    fun sawSankatRegisterConsent(consentId: String, payload: String?, req: SawSankatPrepareRegisterConsentReq) =
        launchHiu(consentLiveData) { repository.registerHiuConsent(req.copy(consentId = consentId, payload = payload)) }

    private fun launchHiu(target: MutableLiveData<HiuConsentResp?>, call: suspend () -> HiuConsentResp?) {
        _loadingState.value = true
        viewModelScope.launch {
            try {
                val response = call()
                _loadingState.value = false
                if (response == null) {
                    _errorLiveData.value = "Something went wrong"
                } else {
                    target.value = response
                    if (target === consentLiveData && response.success == true) _searchServicesLiveData.value = response
                }
            } catch (ex: Exception) {
                _loadingState.value = false
                _errorLiveData.value = ex.localizedMessage
            }
        }
    }

    /** Opens the consent-PIN screen for pinAction (an expired session); the other values are not read by it. */
    fun openPinScreen(activity: Activity, pinAction: String, vararg values: String) {
        activity.startActivity(Intent(activity, VerifyConsentPinActivity::class.java).putExtra("PINAction", pinAction))
    }

    fun fetchCurrentLocation() {
        fusedLocationClient.getCurrentLocation(104, null)
            .addOnSuccessListener { loc ->
                if (loc == null) return@addOnSuccessListener
            }
    }

    fun submitReferral(
        patientName: String,
        fromABHAAddress: String,
        qrCode: String,
        location: LocationData
    ) {
        // Set before the coroutine starts, and cleared on both the response and the exception
        // paths.
        _loadingState.value = true
        viewModelScope.launch {
            try {
                val response = repository.shareAbhaProfile(
                    ShareABHAProfileReq(patientName, fromABHAAddress, qrCode, location)
                ) ?: throw IllegalStateException("Something went wrong")
                _loadingState.value = false
                // A null or empty error field counts as success, and the whole response object is
                // published.
                if (response.error.isNullOrEmpty()) {
                    _searchServicesLiveData.value = response
                } else {
                    handleError(response)
                }
            } catch (ex: Exception) {
                _loadingState.value = false
                _errorLiveData.value = ex.localizedMessage
            }
        }
    }

    /** Looks up the HIP for the user's health ID and publishes its name in hipDataState. */
    fun fetchProviders(healthId: String?, hipId: String) {
        viewModelScope.launch {
            try {
                val response = repository.fetchHealthCareProviders(HealthCareProvidersReq(healthId, hipId))
                if (response != null && !response.error.isNullOrEmpty()) {
                    handleError(response)
                } else {
                    hipDataState.value = hipDataState.value.copy(hipId = hipId, hipName = response?.identifier?.name)
                }
            } catch (ex: Exception) {
                _errorLiveData.value = ex.localizedMessage
            }
        }
    }

    val hipDataState = mutableStateOf(HipDataModel())
    val tokenCardState = mutableStateOf(TokenCardModel())


    val isLoading = mutableStateOf(false)

    val text = mutableStateOf("")


    /**
     * Declared after init; the callback registered there reads it only after its delay, when
     * construction has finished.
     */
    val isSessionExpired = mutableStateOf(false)

    /**
     * errorAction is kept and error is still published when both are set; if both are null, nothing is published.
     */
    /** Drops the referral state's error once its dialog is dismissed. */
    fun clearErrorState() {
        _stateFlow.value = _stateFlow.value.copy(error = null)
    }

    /** The current user's DigiLocker details (TalroVanFragment stores them, then asks for re-authorisation). */
    val healthIdData = MutableLiveData<talrovan.DigiLockerUserDetailsResp?>()

    /** Loads the current user's DigiLocker details into healthIdData; a failure goes to errorData. */
    suspend fun fetchUserDetails() = FetchUserDetailsCoroutine(this)()

    internal fun handleError(error: ApiErrorResponse) {
        when {
            error.errorAction != null -> {
                _errorAction.value = error.errorAction
                error.error?.let { _errorLiveData.value = it }
            }
            error.error != null -> _errorLiveData.value = error.error
        }
    }
}
