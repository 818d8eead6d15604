/*
 * Sends the chosen PIN and its confirmation to createPin and, when the reply carries no error,
 * stores it on authorisationResult.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.CreatePinRequest

internal class CreatePinAction(
    private val viewModel: OnboardingViewModel,
    private val pin: String,
    private val confirmPin: String
) : Action {
    override suspend operator fun invoke() {
        try {
            val request = CreatePinRequest(pin, confirmPin)
            val resp = viewModel.repository.createPin(request)
            // isLoading is cleared before the reply is inspected, so it drops whether the reply
            // succeeds or fails; the catch clears it again when an exception is thrown.
            viewModel.isLoading.value = false
            if (resp != null) {
                if (!resp.error.isNullOrEmpty()) {
                    viewModel.errorMessage.value = resp.error
                    return
                }
                viewModel.authorisationResult.value = resp
            } else {
                viewModel.errorMessage.value = "Something went wrong"
            }
        } catch (e: Exception) {
            viewModel.isLoading.value = false
            viewModel.errorMessage.value = e.localizedMessage
        }
    }
}
