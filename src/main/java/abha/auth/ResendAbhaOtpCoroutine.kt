/*
 * Asks the AbhaViewModel's repository to resend the KYC OTP and routes the result in the same way
 * as the generate request. A clean response goes to generateOtpState, a null one puts a fixed
 * message in errorState, and exceptions' messages also go to errorState.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AbhaKycResendOtpReq

/**
 * loadingState is cleared on every outcome, including exceptions. A non-empty error goes to
 * handleError.
 */
class ResendAbhaOtpCoroutine(private val viewModel: AbhaViewModel, private val request: AbhaKycResendOtpReq) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.repository.resendAbhaKycOtp(request)
            try {
                viewModel.loadingState.value = false
                if (response != null) {
                    if (!response.error.isNullOrEmpty()) {
                        viewModel.handleError(response)
                    } else {
                        // A resent OTP reuses generateOtpState, so the observers of the first
                        // request's response receive it too.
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
