/*
 * Holds the LiveData that an ABHA KYC OTP screen observes, and starts the OTP generate, resend and
 * confirm requests. Each of the three request methods sets loadingState to true synchronously,
 * then launches a coroutine in viewModelScope that builds a coroutine object with this view model
 * and invokes it. handleError is the shared failure path, and the repository's session-expiry
 * callback sets resultState.
 */
package abha.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils
import app.creators.ApiErrorResponse
import app.uhi.api.UhiApiClient
import eka.care.uhi.data.remote.model.request.AbhaKycConfirmOtpReq
import eka.care.uhi.data.remote.model.request.AbhaKycGenerateOtpReq
import eka.care.uhi.data.remote.model.request.AbhaKycResendOtpReq
import kotlinx.coroutines.launch
import org.json.JSONObject

class AbhaViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Each view model has its own repository instance, and init attaches the session-expiry
     * callback to it.
     */
    val repository = UhiApiClient()

    internal val loadingState = MutableLiveData<Boolean?>()
    /**
     * The public getters return the same MutableLiveData objects rather than read-only views, so
     * observers can also write to them.
     */
    val loading: MutableLiveData<Boolean?> get() = loadingState

    internal val errorState = MutableLiveData<String?>()
    val error: MutableLiveData<String?> get() = errorState

    private val errorActionState = MutableLiveData<Any?>()
    val errorAction: MutableLiveData<Any?> get() = errorActionState

    internal val confirmOtpState = MutableLiveData<Any?>()
    val confirmOtp: MutableLiveData<Any?> get() = confirmOtpState

    internal val generateOtpState = MutableLiveData<Any?>()
    val generateOtp: MutableLiveData<Any?> get() = generateOtpState

    internal val responseState = MutableLiveData<Any?>()
    val response: MutableLiveData<Any?> get() = responseState

    internal val resultState = MutableLiveData<Any?>()


    /**
     * errorAction takes priority over error: when both are set, only errorActionState is updated
     * and errorState stays untouched. The tracking below runs regardless of which one was chosen.
     */
    fun handleError(errorResponse: ApiErrorResponse) {
        errorResponse.errorAction?.let {
            errorActionState.value = it
        } ?: errorResponse.error?.let {
            errorState.value = it
        }

        // Track error
        if (!errorResponse.error.isNullOrEmpty() && errorResponse.code != null) {
            val eventData = JSONObject().apply {
                put("url", "")
                put("method", "")
                put("type", errorResponse.error.toString())
                put("error_code", errorResponse.code.toString())
            }
            AppUtils.trackEvent(getApplication<Application>(), "ndhm_network_error", eventData)
        }
    }

    fun confirmKycOtp(aadhaarConfirmOtpReq: AbhaKycConfirmOtpReq) {
        loadingState.value = true
        // Loading is raised before the coroutine starts, and nothing in this class clears it
        // afterwards.
        viewModelScope.launch {
            ConfirmAbhaOtpCoroutine(this@AbhaViewModel, aadhaarConfirmOtpReq)()
        }
    }

    fun resendAbhaKycOtp(request: AbhaKycResendOtpReq) {
        loadingState.value = true
        viewModelScope.launch {
            ResendAbhaOtpCoroutine(this@AbhaViewModel, request)()
        }
    }

    fun generateKycOtp(generateOtpReq: AbhaKycGenerateOtpReq) {
        loadingState.value = true
        viewModelScope.launch {
            GenerateAbhaOtpCoroutine(this@AbhaViewModel, generateOtpReq)()
        }
    }

    init {
        // Callback invoked by the repository
        repository.onSessionExpired = {
            resultState.value = true
        }
    }
}
