/*
 * Sends one KYC OTP confirmation through the AbhaViewModel's repository and routes the result into
 * the view model's state holders. A clean response goes to responseState, a null one puts a fixed
 * message in errorState, and any exception's localized message also goes to errorState.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AbhaKycConfirmOtpReq

/**
 * loadingState is cleared on every path, including a null response and exceptions. A non-empty
 * error is handled by the view model's handleError.
 */
class ConfirmAbhaOtpCoroutine(private val viewModel: AbhaViewModel, private val request: AbhaKycConfirmOtpReq) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.repository.confirmAbhaKycOtp(request)
            // The inner try catches failures raised while updating view-model state, and the outer
            // one catches failures of the repository call.
            try {
                viewModel.loadingState.value = false
                if (response != null) {
                    if (!response.error.isNullOrEmpty()) {
                        viewModel.handleError(response)
                    } else {
                        viewModel.responseState.value = response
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
