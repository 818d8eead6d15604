/*
 * Backs the Aadhaar OTP screen: each public call sets loading to true and launches a coroutine in
 * viewModelScope that calls UhiApiClient, clears loading, then writes an outcome LiveData. The
 * three resend calls hand off to top-level coroutine functions that reach back into this class's
 * public fields, while the plain confirm runs inline. Results with a non-empty error go to
 * handleError, null results get a fixed message and exceptions their localized message.
 */
package abha.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils
import app.creators.ApiErrorResponse
import app.uhi.api.UhiApiClient
import org.json.JSONObject
import eka.care.uhi.data.remote.model.request.AadhaarConfirmOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarKycConfirmOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingConfirmOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarKycResendOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingResendOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarResendOtpReq
import kotlinx.coroutines.launch

class AadhaarViewModel2(val app: Application) : AndroidViewModel(app) {

    /**
     * Public so the coroutine functions can call the same client through the view model.
     */
    val repository = UhiApiClient()

    val loading = MutableLiveData<Boolean>()

    /**
     * Same MutableLiveData instance as loading, so a write through either name reaches observers
     * of both; the other State fields work the same way.
     */
    val loadingState = loading

    val error = MutableLiveData<String?>()

    val errorMessage = error

    /**
     * Set by handleError when a response carries an errorAction; that case takes priority over the
     * error text.
     */
    val errorAction = MutableLiveData<Any?>()

    val errorActionState = errorAction

    val onboardingResendOtpResult = MutableLiveData<Any?>()

    val onboardingResendOtpResultState = onboardingResendOtpResult

    val healthLockerRecords = MutableLiveData<Any?>()

    val healthLockerRecordsState = healthLockerRecords

    val kycResendResult = MutableLiveData<Any?>()

    val kycResendResultState = kycResendResult

    val linkedContexts = MutableLiveData<Any?>()

    val linkedContextsState = linkedContexts

    val resendOtpResult = MutableLiveData<Any?>()

    val resendOtpResultState = resendOtpResult

    val confirmOtpResult = MutableLiveData<Any?>()

    val confirmOtpResultState = confirmOtpResult

    /**
     * Becomes true whenever the client invokes its onSessionExpired hook; nothing in this class
     * resets it.
     */
    val pendingState = MutableLiveData<Any?>()

    init {
        // Registered at construction, before any request can be launched from this view model.
        repository.onSessionExpired = {
            pendingState.value = true
        }
    }

    /**
     * The callers here pass only results whose error text is non-empty. Shows errorAction if
     * present, otherwise the error text, never both. It then logs an analytics event, but only
     * when the text is non-empty and a code exists.
     */
    fun handleError(response: ApiErrorResponse) {
        if (response.errorAction != null) {
            errorAction.value = response.errorAction
        } else if (response.error != null) {
            error.value = response.error
        }

        val desc = response.error
        val errCode = response.code

        // Example: error "Invalid OTP" with code 422 gives type "Invalid OTP" and error_code
        // "422"; a null code skips the event while the message is still shown.
        if (!desc.isNullOrEmpty() && errCode != null) {
            val errorDesc = desc.toString()
            val errorCode = errCode.toString()
            // Event payload starts with empty "url" and "method" entries
            val meta = JSONObject().put("url", "").put("method", "")
            meta.put("type", errorDesc)
            meta.put("error_code", errorCode)
            AppUtils.trackEvent(
                app,
                "ndhm_network_error",
                meta
            )
        }
    }

    fun resendAadhaarOtp(req: AadhaarResendOtpReq) {
        loading.value = true
        viewModelScope.launch { resendOtpCoroutine(this@AadhaarViewModel2, req) }
    }

    fun getOnboardingResendOtp(req: AadhaarOnboardingResendOtpReq) {
        loading.value = true
        viewModelScope.launch { onboardingResendOtpCoroutine(this@AadhaarViewModel2, req) }
    }

    fun aadhaarKycResendOtp(req: AadhaarKycResendOtpReq) {
        loading.value = true
        viewModelScope.launch { kycResendOtpCoroutine(this@AadhaarViewModel2, req) }
    }

    /**
     * The OTP screen's confirm: the onboarding flow is checked first, then KYC, and the plain Aadhaar confirm runs
     * when neither is set, as the screen's resend does.
     */
    fun confirmOtp(otp: String, onboardingFlow: Boolean, params: String?, transactionId: String?, kycFlow: Boolean) {
        if (onboardingFlow) {
            loading.value = true
            viewModelScope.launch { confirmAadhaarOnboarding(AadhaarOnboardingConfirmOtpReq(otp, transactionId)) }
        } else if (kycFlow) {
            loading.value = true
            viewModelScope.launch { confirmAadhaarKyc(AadhaarKycConfirmOtpReq(otp, transactionId)) }
        } else {
            confirmOtp(AadhaarConfirmOtpReq(otp, transactionId))
        }
    }

    fun confirmOtp(req: AadhaarConfirmOtpReq) {
        loading.value = true
        viewModelScope.launch {
            try {
                val result = repository.confirmAadhaarOtp(req)
                // Cleared before the result is checked, so every branch, including the early
                // return, leaves loading false.
                loading.value = false
                if (result != null) {
                    val errMsg = result.error
                    if (!errMsg.isNullOrEmpty()) {
                        handleError(result)
                        return@launch
                    }
                    confirmOtpResult.value = result
                } else {
                    error.value = "Something went wrong"
                }
            } catch (ex: Exception) {
                loading.value = false
                error.value = ex.localizedMessage
            }
        }
    }
}
