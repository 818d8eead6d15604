/*
 * Holds the onboarding and consent screen state as LiveData pairs over one UhiApiClient. Each
 * public action sets isLoading to true and then launches work in viewModelScope, so that work is
 * cancelled when the view model is cleared. Package-level helpers such as updateConsentPreferences
 * and verifyChangePin take this view model, call repository, clear isLoading and post either
 * errorMessage or a result. A session-expiry callback from the repository flips otherState.
 */
package abha.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.uhi.api.UhiApiClient
import eka.care.uhi.data.remote.model.request.ConsentPreferencesRequest
import eka.care.uhi.data.remote.model.response.CreatePinResponse
import eka.care.uhi.data.remote.model.response.StatusResponse
import kotlinx.coroutines.launch

class OnboardingViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Shared with the package-level helpers, which reach it through viewModel.repository.
     */
    val repository = UhiApiClient()

    /**
     * Set to true by every starter method and cleared by whichever code finishes that request,
     * including on exceptions.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: MutableLiveData<Boolean> = _isLoading

    /**
     * Nullable because an exception's localizedMessage can be null and is posted unchanged.
     */
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: MutableLiveData<String?> = _errorMessage

    /**
     * The public properties expose the mutable LiveData itself, so outside helpers write into it
     * directly.
     */
    private val _authorisationResult = MutableLiveData<Any>()
    val authorisationResult: MutableLiveData<Any> = _authorisationResult

    private val _healthIdResult = MutableLiveData<Any>()
    val healthIdResult: MutableLiveData<Any> = _healthIdResult

    private val _aadhaarOtpResult = MutableLiveData<Any>()
    val aadhaarOtpResult: MutableLiveData<Any> = _aadhaarOtpResult

    private val _registrationResult = MutableLiveData<Any>()
    val registrationResult: MutableLiveData<Any> = _registrationResult

    private val _loginResult = MutableLiveData<Any>()
    val loginResult: MutableLiveData<Any> = _loginResult

    /**
     * Filled by verifyChangePin(viewModel, ...) only when the response carries successTxt.
     */
    private val _pinChangeResult = MutableLiveData<CreatePinResponse>()
    val pinChangeResult: MutableLiveData<CreatePinResponse> = _pinChangeResult

    private val _consentResult = MutableLiveData<Any>()
    val consentResult: MutableLiveData<Any> = _consentResult

    private val _authorisationSuccess = MutableLiveData<Any>()
    val authorisationSuccess: MutableLiveData<Any> = _authorisationSuccess

    /**
     * Filled by the package-level updateConsentPreferences when the response has no error.
     */
    private val _consentStatus = MutableLiveData<StatusResponse>()
    val consentStatus: MutableLiveData<StatusResponse> = _consentStatus

    private val _suggestionResult = MutableLiveData<Any>()
    val suggestionResult: MutableLiveData<Any> = _suggestionResult

    private val _otherState = MutableLiveData<Any>()
    val otherState: MutableLiveData<Any> = _otherState

    init {
        // Assigning value must happen on the main thread, so this relies on the repository calling
        // the callback there.
        repository.onSessionExpired = { _otherState.value = true }
    }

    fun updateConsentPreferences(request: ConsentPreferencesRequest) {
        _isLoading.setValue(true)
        // ConsentPreferencesAction is passed as the coroutine body, so it must be a suspend
        // CoroutineScope lambda.
        viewModelScope.launch(block = ConsentPreferencesAction(this, request))
    }

    fun verifyChangePin(pin: String, confirmPin: String) {
        _isLoading.setValue(true)
        viewModelScope.launch(block = CreatePinAction(this, pin, confirmPin))
    }

    fun fetchSuggestion(patientId: String) {
        _isLoading.setValue(true)
        viewModelScope.launch(block = ForgetPinGenerateAction(this, patientId))
    }

    /** Saves changed consent preferences; updateConsentPreferences(viewModel, request) posts consentStatus. */
    fun saveConsentPreferences(request: ConsentPreferencesRequest) {
        _isLoading.setValue(true)
        // The name is qualified to reach the package-level two-argument function, not this class's
        // one-argument member of the same name.
        viewModelScope.launch { abha.auth.updateConsentPreferences(this@OnboardingViewModel, request) }
    }

    /** Fetches the ABHA profile of the session's health ID and posts it to healthIdResult. */
    fun getProfile(healthId: String, includeAssets: Boolean) {
        _isLoading.setValue(true)
        viewModelScope.launch {
            try {
                val resp = repository.fetchProfileInfo(includeAssets)
                // Loading is cleared before the null check, so it stops on both paths.
                _isLoading.value = false
                // A non-null response is posted as is, without the error-field check the other
                // helpers perform.
                if (resp != null) _healthIdResult.value = resp else _errorMessage.value = "Something went wrong"
            } catch (e: Exception) {
                _isLoading.value = false
                _errorMessage.value = e.localizedMessage
            }
        }
    }

    /** Called once a result has been handled: the screen is no longer loading. */
    fun resetState() {
        // Only loading is cleared. Error and result LiveData keep their last values, and LiveData
        // hands those to any observer that attaches later.
        _isLoading.value = false
    }

    fun sendOtp(otp: String) {
        _isLoading.setValue(true)
        viewModelScope.launch { consentSettingsJob(otp) }
    }
}
