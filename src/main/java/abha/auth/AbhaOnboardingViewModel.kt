/*
 * Runs Aadhaar OTP requests for onboarding. Each entry point sets loading and launches a request
 * in viewModelScope, and the request writes its reply or error back into this view model's
 * LiveData. reportNetworkError is the shared error path: it shows the error in the UI and also
 * logs it as an analytics event.
 */
package abha.auth

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils
import app.creators.ApiErrorResponse
import app.uhi.api.UhiApiClient
import com.cysalix.eka.user.model.response.ErrorAction
import eka.care.uhi.data.remote.model.response.AadhaarGenerateMobileOtpResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingGenerateMobileOtpResp
import eka.care.uhi.data.remote.model.request.AadhaarGenerateMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarKycGenerateMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingGenerateMobileOtpReq
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * application is a public property because reportNetworkError passes it to AppUtils.trackEvent.
 */
class AbhaOnboardingViewModel(val application: Application) : ViewModel() {

    val healthRepository = UhiApiClient()
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = mutableLoading
    val mutableError = MutableLiveData<String?>()
    val error: MutableLiveData<String?> = mutableError
    val mutableErrorAction = MutableLiveData<ErrorAction?>()
    val errorAction: MutableLiveData<ErrorAction?> = mutableErrorAction

    val mutableOnboardingOtp = MutableLiveData<AadhaarOnboardingGenerateMobileOtpResp>()
    val onboardingOtp: MutableLiveData<AadhaarOnboardingGenerateMobileOtpResp> = mutableOnboardingOtp
    val mutableOnboardingStatus = MutableLiveData<Any?>()
    val onboardingStatus: MutableLiveData<Any?> = mutableOnboardingStatus

    val mutableAadhaarOtpResponse = MutableLiveData<AadhaarGenerateMobileOtpResp>()
    val aadhaarOtpResponse: MutableLiveData<AadhaarGenerateMobileOtpResp> = mutableAadhaarOtpResponse

    val mutableToastMessage = MutableLiveData<Boolean?>()

    /**
     * Session expiry reported by this client posts nothing in this view model.
     */
    init { healthRepository.onSessionExpired = { } }

    /**
     * Each request sets loading before it is launched; the request clears it.
     */
    fun generateMobileOtp(req: AadhaarGenerateMobileOtpReq) {
        mutableLoading.setValue(true)
        viewModelScope.launch { AadhaarGenerateOtpAction(this@AbhaOnboardingViewModel, req).execute() }
    }

    fun generateOnboardingMobileOtp(req: AadhaarOnboardingGenerateMobileOtpReq) {
        mutableLoading.setValue(true)
        viewModelScope.launch { AadhaarOnboardingOtpAction(this@AbhaOnboardingViewModel, req).execute() }
    }

    /**
     * This uses the top-level generateAadhaarOtp function instead of an action class.
     */
    fun generateKycMobileOtp(req: AadhaarKycGenerateMobileOtpReq) {
        mutableLoading.setValue(true)
        viewModelScope.launch { generateAadhaarOtp(this@AbhaOnboardingViewModel, req) }
    }

    companion object {
        /**
         * errorAction takes precedence over the text, and nothing is posted to the UI when both
         * are null.
         */
        fun reportNetworkError(viewModel: AbhaOnboardingViewModel, error: ApiErrorResponse) {
            if (error.errorAction != null) {
                viewModel.mutableErrorAction.setValue(error.errorAction)
            } else if (error.error != null) {
                viewModel.mutableError.setValue(error.error)
            }
            val type = error.error
            val code = error.code
            // The event needs both a non-empty error text and a code. Code 500 with text "timeout"
            // logs type "timeout" and error_code "500", while a null code shows the error but logs
            // nothing. url and method are always empty.
            if (!type.isNullOrEmpty() && code != null) {
                AppUtils.trackEvent(viewModel.application, "ndhm_network_error", JSONObject().put("url", "").put("method", "").put("type", type).put("error_code", code.toString()))
            }
        }
    }
}
