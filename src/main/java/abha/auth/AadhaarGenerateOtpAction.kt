/*
 * Sends one Aadhaar mobile OTP request for AbhaOnboardingViewModel and writes the outcome into its
 * LiveData.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarGenerateMobileOtpReq

class AadhaarGenerateOtpAction(
        private val viewModel: AbhaOnboardingViewModel,
        private val request: AadhaarGenerateMobileOtpReq
) {
    /**
     * Loading is cleared whether the call returns or throws. A blank error publishes the response;
     * any other error goes to reportNetworkError.
     */
    suspend fun execute() { try { val resp = viewModel.healthRepository.generateAadhaarMobileOtp(request); viewModel.mutableLoading.setValue(false); if (resp != null) { if (resp.error.isNullOrEmpty()) { viewModel.mutableAadhaarOtpResponse.setValue(resp) } else { AbhaOnboardingViewModel.reportNetworkError(viewModel,resp) } } else { viewModel.mutableError.setValue("Something went wrong") } } catch (e: Exception) { viewModel.mutableLoading.setValue(false); viewModel.mutableError.setValue(e.localizedMessage) } }
}
