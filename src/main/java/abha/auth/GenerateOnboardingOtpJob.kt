/*
 * Requests an Aadhaar onboarding OTP through the OnboardingViewModel2 repository, clears loading
 * on every path, and routes the reply. Success goes to generateOtpResult, non-empty error text
 * goes to handleError, and a null reply or any exception goes to errorMessage.
 */
package abha.auth

import com.cysalix.eka.user.model.request.AadhaarGenerateOtpReq
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingGenerateOtpResp

internal suspend fun generateOnboardingOtpJob(viewModel: OnboardingViewModel2, request: AadhaarGenerateOtpReq) {
        val response: AadhaarOnboardingGenerateOtpResp? = try {
            viewModel.repository.requestAadhaarOtp(request)
        } catch (e: Exception) {
            viewModel.loading.value = false; viewModel.errorMessage.setValue(e.localizedMessage); return
        }
        try {
            viewModel.loading.value = false
            when {
                response == null -> viewModel.errorMessage.setValue("Something went wrong")
                !response.error.isNullOrEmpty() -> viewModel.handleError(response)
                else -> viewModel.generateOtpResult.setValue(response)
            }
        } catch (e: Exception) {
            viewModel.loading.value = false; viewModel.errorMessage.setValue(e.localizedMessage)
        }

}
