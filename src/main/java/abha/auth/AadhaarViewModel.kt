/*
 * Backs the Aadhaar OTP confirm and resend screens. Each public request method sets loading to
 * true on the calling thread, then launches a coroutine in viewModelScope that talks to the
 * repository. resendAadhaarMobileOtpJob and resendOnboardingMobileOtpJob clear loading and publish
 * either their result LiveData or an error. They route server errors through handleNetworkError,
 * which prefers errorAction over errorMessage and logs an analytics event. When the repository
 * reports an expired session, "SESSION_EXPIRED" is posted on errorAction.
 */
package abha.auth

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils
import app.creators.ApiErrorResponse
import app.uhi.api.UhiApiClient
import eka.care.uhi.data.remote.model.request.AadhaarConfirmMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarKycConfirmMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingConfirmMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarKycResendMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingResendMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarResendMobileOtpReq
import kotlinx.coroutines.launch
import org.json.JSONObject

class AadhaarViewModel(app: Application) : ViewModel() {

    val repository = UhiApiClient()
    /**
     * A plain ViewModel has no application reference, so the application is kept here for
     * handleNetworkError to pass to AppUtils.trackEvent.
     */
    val application = app

    init {
        // The lambda reads errorAction only when it is called, so it works although errorAction is
        // declared below. Because it uses setValue, the repository must call it on the main
        // thread.
        repository.onSessionExpired = { errorAction.setValue("SESSION_EXPIRED") }
    }

    // Loading / Error
    val loading          = MutableLiveData<Any>(); val loadingState       = loading
    val errorMessage     = MutableLiveData<String?>(); val errorMessageState   = errorMessage
    val errorAction      = MutableLiveData<Any>(); val errorActionState    = errorAction

    // Onboarding
    val resendOnboardingOtp = MutableLiveData<Any>(); val resendOnboardingOtpState = resendOnboardingOtp

    // KYC
    val kycOtp              = MutableLiveData<Any>(); val kycOtpState              = kycOtp
    val aadhaarOtp          = MutableLiveData<Any>(); val aadhaarOtpState          = aadhaarOtp
    val kycVerified         = MutableLiveData<Any>(); val kycVerifiedState         = kycVerified
    val resendMobileOtp     = MutableLiveData<Any>(); val resendMobileOtpState     = resendMobileOtp

    // Common
    val aadhaarVerify       = MutableLiveData<Any>(); val aadhaarVerifyState       = aadhaarVerify
    val aadhaarStatus       = MutableLiveData<Any>()

    /**
     * Each submit sets loading before its request is launched; the request clears it.
     */
    fun submitAadhaarOtp(req: AadhaarConfirmMobileOtpReq) {
        loading.setValue(true)
        viewModelScope.launch { aadhaarConfirmOtpCall(req) }
    }

    fun resendAadhaarMobileOtp(req: AadhaarResendMobileOtpReq) {
        loading.setValue(true)
        // The job is a top-level function, so it takes the view model in order to write loading,
        // errorMessage and resendMobileOtp.
        viewModelScope.launch { resendAadhaarMobileOtpJob(this@AadhaarViewModel, req) }
    }

    fun getOnboardingResendMobileOtp(req: AadhaarOnboardingResendMobileOtpReq) {
        loading.setValue(true)
        viewModelScope.launch { resendOnboardingMobileOtpJob(this@AadhaarViewModel, req) }
    }

    fun aadhaarKycResendMobileOtp(req: AadhaarKycResendMobileOtpReq) {
        loading.setValue(true)
        viewModelScope.launch { aadhaarKycResendOtpCall(req) }
    }

    fun submitOnboardingKycOtp(req: AadhaarOnboardingConfirmMobileOtpReq) {
        loading.setValue(true)
        viewModelScope.launch { aadhaarOnboardingConfirmOtpCall(req) }
    }

    fun submitKycOtp(req: AadhaarKycConfirmMobileOtpReq) {
        loading.setValue(true)
        viewModelScope.launch { aadhaarKycConfirmOtpCall(req) }
    }

     companion object {
         /**
          * For the UI, a non-null errorAction wins over error, but tracking depends only on error
          * and code. With errorAction "X", error "bad" and code 400, errorAction becomes "X",
          * errorMessage is untouched, and an event is tracked with type "bad" and error_code
          * "400".
          */
         fun handleNetworkError(viewModel: AadhaarViewModel, error: ApiErrorResponse) {
            if (error.errorAction != null) {
                viewModel.errorAction.setValue(error.errorAction)
            } else if (error.error != null) {
                viewModel.errorMessage.setValue(error.error)
            }
            // An empty error is still shown by the branch above but is not tracked here, because
            // isNullOrEmpty rejects it.
            if (!error.error.isNullOrEmpty() && error.code != null) {
                val type = error.error.toString()
                val errorCode = error.code.toString()
                val json = JSONObject().put("url", "").put("method", "")
                json.put("type", type)
                json.put("error_code", errorCode)
                AppUtils.trackEvent(viewModel.application, "ndhm_network_error", json)
            }
        }
    }
}
