/*
 * Resends the KYC Aadhaar OTP for AadhaarViewModel2. It clears loading, passes results with a
 * non-empty error to handleError, and stores all others in kycResendResult.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarKycResendOtpReq

internal suspend fun kycResendOtpCoroutine(
    viewModel: AadhaarViewModel2,
    request: AadhaarKycResendOtpReq
) {
    try {
        val result = viewModel.repository.resendAadhaarKycOtp(request)
        viewModel.loading.value = false
        if (result != null) {
            if (!result.error.isNullOrEmpty()) {
                viewModel.handleError(result)
            } else {
                viewModel.kycResendResult.value = result
            }
        } else {
            // A null result has no error fields to route, so a fixed message goes straight to the
            // error LiveData.
            viewModel.error.value = "Something went wrong"
        }
    } catch (e: Exception) {
        viewModel.loading.value = false
        viewModel.error.value = e.localizedMessage
    }
}
