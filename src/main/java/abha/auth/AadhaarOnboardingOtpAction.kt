/*
 * Sends one Aadhaar onboarding mobile OTP request for AbhaOnboardingViewModel and routes the reply
 * into its LiveData.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarOnboardingGenerateMobileOtpReq

class AadhaarOnboardingOtpAction(
        private val viewModel: AbhaOnboardingViewModel,
        private val request: AadhaarOnboardingGenerateMobileOtpReq
) {
    /**
     * setValue needs the main thread. A null reply posts a fixed message, and a thrown exception
     * posts its localized message, which may be null.
     */
    suspend fun execute() { try { val resp = viewModel.healthRepository.generateAadhaarOnboardingMobileOtp(request); viewModel.mutableLoading.setValue(false); if (resp != null) { if (resp.error.isNullOrEmpty()) { viewModel.mutableOnboardingOtp.setValue(resp) } else { AbhaOnboardingViewModel.reportNetworkError(viewModel,resp) } } else { viewModel.mutableError.setValue("Something went wrong") } } catch (e: Exception) { viewModel.mutableLoading.setValue(false); viewModel.mutableError.setValue(e.localizedMessage) } }
}
