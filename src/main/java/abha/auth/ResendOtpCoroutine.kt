/*
 * Backs resendAadhaarOtp. It calls the shared client and ends in one of four ways: resendOtpResult
 * is set, handleError is called, a fixed message is shown, or the exception message is shown.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AadhaarResendOtpReq

internal suspend fun resendOtpCoroutine(viewModel: AadhaarViewModel2, request: AadhaarResendOtpReq) {
    try {
        val result = viewModel.repository.resendAadhaarOtp(request)
        viewModel.loading.value = false
        if (result != null) {
            if (!result.error.isNullOrEmpty()) {
                viewModel.handleError(result)
            } else {
                viewModel.resendOtpResult.value = result
            }
        } else {
            viewModel.error.value = "Something went wrong"
        }
    } catch (e: Exception) {
        viewModel.loading.value = false
        // localizedMessage can be null, in which case the error LiveData is set to null rather
        // than to text.
        viewModel.error.value = e.localizedMessage
    }
}
