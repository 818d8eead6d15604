/*
 * Resends the onboarding mobile OTP for AadhaarViewModel the same way as the Aadhaar resend job,
 * except that a successful reply lands on resendOnboardingOtp. Error replies still go through
 * handleNetworkError, so an errorAction there outranks the message.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarOnboardingResendMobileOtpReq
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingResendMobileOtpResp

internal suspend fun resendOnboardingMobileOtpJob(viewModel: AadhaarViewModel, request: AadhaarOnboardingResendMobileOtpReq) {
        val response: AadhaarOnboardingResendMobileOtpResp? = try {
            viewModel.repository.resendAadhaarOnboardingMobileOtp(request)
        } catch (e: Exception) {
            // return ends the job here; both try blocks clear loading, so no path leaves it true.
            viewModel.loading.setValue(false); viewModel.errorMessage.setValue(e.localizedMessage); return
        }
        try {
            viewModel.loading.setValue(false)
            when {
                response == null -> viewModel.errorMessage.setValue("Something went wrong")
                !response.error.isNullOrEmpty() -> AadhaarViewModel.handleNetworkError(viewModel,response)
                else -> viewModel.resendOnboardingOtp.setValue(response)
            }
        } catch (e: Exception) {
            viewModel.loading.setValue(false); viewModel.errorMessage.setValue(e.localizedMessage)
        }

}
