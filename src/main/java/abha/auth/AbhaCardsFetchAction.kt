/*
 * Fetches the short-link config from the health repository and publishes it on abhaCards. A reply
 * with an error goes to handleError, a null reply gets a fixed message, and an exception sets its
 * localized message.
 */
package abha.auth

internal class AbhaCardsFetchAction(
    private val viewModel: AbhaLoginViewModel,
    private val showLoading: Boolean
) : Action {
    override suspend operator fun invoke(): Unit {
        try {
            val response = viewModel.healthRepository.getShortLinkConfig()
            // Loading is cleared only when the caller asked for it to be shown, both here and in
            // the catch.
            if (showLoading) {
                viewModel.mutableLoading.value = false
            }
            if (response != null) {
                if (!response.error.isNullOrEmpty()) {
                    viewModel.handleError(response)
                    return
                }
                viewModel.abhaCards.value = response
            } else {
                viewModel.mutableError.value = "Something went wrong"
            }
        } catch (e: Exception) {
            if (showLoading) {
                viewModel.mutableLoading.value = false
            }
            viewModel.mutableError.value = e.localizedMessage
        }
    }
}
