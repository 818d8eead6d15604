/*
 * Runs the onboarding OTP resend started by getOnboardingResendOtp, which has already set loading
 * to true; this function clears it on every outcome.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarOnboardingResendOtpReq

internal suspend fun onboardingResendOtpCoroutine(
    viewModel: AadhaarViewModel2,
    request: AadhaarOnboardingResendOtpReq
) {
    try {
        val result = viewModel.repository.resendAadhaarOnboardingOtp(request)
        viewModel.loading.value = false
        if (result != null) {
            // An error text wins even if other fields are filled: handleError shows errorAction or
            // the text, and the result is not published.
            if (!result.error.isNullOrEmpty()) {
                viewModel.handleError(result)
            } else {
                viewModel.onboardingResendOtpResult.value = result
            }
        } else {
            viewModel.error.value = "Something went wrong"
        }
    } catch (e: Exception) {
        viewModel.loading.value = false
        viewModel.error.value = e.localizedMessage
    }
}
