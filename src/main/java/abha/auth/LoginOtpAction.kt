/*
 * Asks the repository to generate a login OTP for the given request and publishes the reply on
 * mutableAadhaarOtp.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.GenerateLoginOtpReq

internal class LoginOtpAction(
    private val viewModel: AbhaLoginViewModel,
    private val request: GenerateLoginOtpReq
) : Action {
    override suspend operator fun invoke() {
        try {
            val resp = viewModel.healthRepository.generateLoginOtp(request)
            viewModel.mutableLoading.value = false
            if (resp != null) {
                // An error in the reply goes to handleError, as in the other AbhaLoginViewModel
                // actions, rather than straight into mutableError.
                if (!resp.error.isNullOrEmpty()) {
                    viewModel.handleError(resp)
                    return
                }
                viewModel.mutableAadhaarOtp.value = resp
            } else {
                viewModel.mutableError.value = "Something went wrong"
            }
        } catch (e: Exception) {
            viewModel.mutableLoading.value = false
            viewModel.mutableError.value = e.localizedMessage
        }
    }
}
