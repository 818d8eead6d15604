/*
 * Fetches session info from the repository and, when it has no error, publishes it on
 * mutableOtpSent. A null reply or an exception sets mutableError, and loading is cleared on every
 * path.
 */
package abha.auth

internal class LoginStatusAction(
    private val viewModel: AbhaLoginViewModel
) : Action {
    override suspend operator fun invoke() {
        try {
            val response = viewModel.healthRepository.fetchSessionInfo()
            viewModel.mutableLoading.value = false
            if (response != null) {
                if (!response.error.isNullOrEmpty()) {
                    viewModel.handleError(response)
                    return
                }
                viewModel.mutableOtpSent.value = response
            } else {
                // A null reply is treated as a generic failure rather than as the absence of a
                // session.
                viewModel.mutableError.value = "Something went wrong"
            }
        } catch (e: Exception) {
            viewModel.mutableLoading.value = false
            viewModel.mutableError.value = e.localizedMessage
        }
    }
}
