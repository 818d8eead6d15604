/*
 * Sends the old and new PIN to changePin and puts the reply on loginResult. An error text in the
 * reply, a null reply or a thrown exception each end in errorMessage instead, and isLoading is set
 * false on every path.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.ChangePinRequest

internal class ChangePinAction(
    private val viewModel: OnboardingViewModel,
    private val oldPin: String,
    private val newPin: String
) : Action {
    override suspend operator fun invoke() {
        try {
            val request = ChangePinRequest(oldPin, newPin)
            val resp = viewModel.repository.changePin(request)
            viewModel.isLoading.value = false
            if (resp != null) {
                if (!resp.error.isNullOrEmpty()) {
                    // Unlike the AbhaLoginViewModel actions, the server's error text is shown
                    // directly rather than passed to handleError.
                    viewModel.errorMessage.value = resp.error
                    return
                }
                viewModel.loginResult.value = resp
            } else {
                viewModel.errorMessage.value = "Something went wrong"
            }
        } catch (e: Exception) {
            viewModel.isLoading.value = false
            viewModel.errorMessage.value = e.localizedMessage
        }
    }
}
