/*
 * Starts OTP authentication by marking the view model as submitting, sending mobile and purpose to
 * initAuth and publishing the reply as the verification value. Errors are routed the same way as
 * in the other login actions.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AuthInitRequest

internal class AuthInitOtpAction(
    private val viewModel: AbhaLoginViewModel,
    private val mobile: String,
    private val purpose: String
) : Action {
    override suspend operator fun invoke() {
        try {
            viewModel.submitting.value = true
            val response = viewModel.healthRepository.initAuth(
                AuthInitRequest(mobile, purpose)
            )
            // Loading is cleared on every path, although this action never sets it to true.
            viewModel.mutableLoading.value = false
            if (response != null) {
                // submitting is reset separately in each branch and in the catch, so no path
                // leaves it true.
                viewModel.submitting.value = false
                if (!response.error.isNullOrEmpty()) {
                    viewModel.handleError(response)
                    return
                }
                viewModel.mutableVerification.value = response
            } else {
                viewModel.submitting.value = false
                viewModel.mutableError.value = "Something went wrong"
            }
        } catch (e: Exception) {
            viewModel.submitting.value = false
            viewModel.mutableLoading.value = false
            viewModel.mutableError.value = e.localizedMessage
        }
    }
}
