/*
 * Posts the repository's fetchZaldelinUser result as the navigation value; an exception leaves
 * navigation unchanged.
 */
package abha.auth

internal class GoogleWalletFetchAction(
    private val viewModel: AbhaLoginViewModel
) : Action {
    override suspend operator fun invoke() {
        try {
            viewModel.mutableNavigation.value =
                viewModel.healthRepository.fetchZaldelinUser()
        } catch (e: Exception) {
        }
    }
}
