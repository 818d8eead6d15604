/*
 * Requests a KYC OTP through the AbhaViewModel's repository and routes the result. A clean
 * response goes to generateOtpState, a null one puts a fixed message in errorState, and any
 * exception's localized message also goes to errorState.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AbhaKycGenerateOtpReq

/**
 * loadingState is cleared on every outcome. A non-empty error goes to handleError.
 */
class GenerateAbhaOtpCoroutine(private val viewModel: AbhaViewModel, private val request: AbhaKycGenerateOtpReq) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.repository.generateAbhaKycOtp(request)
            try {
                // Clearing loadingState before inspecting the response means it is already false
                // even when a later step in this block throws.
                viewModel.loadingState.value = false
                if (response != null) {
                    if (!response.error.isNullOrEmpty()) {
                        viewModel.handleError(response)
                    } else {
                        // The OTP screen opens on generateOtp.
                        viewModel.generateOtpState.value = response
                    }
                } else {
                    viewModel.errorState.value = "Something went wrong"
                }
            } catch (e: Exception) {
                viewModel.loadingState.value = false
                viewModel.errorState.value = e.localizedMessage
            }
        } catch (e: Exception) {
            viewModel.loadingState.value = false
            viewModel.errorState.value = e.localizedMessage
        }
    }
}
