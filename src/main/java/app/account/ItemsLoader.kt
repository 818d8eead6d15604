/*
 * Loads profiles from the repository into profileState as a LedgerUiState.
 */
package app.account

import app.ui.location.LedgerUiState

internal suspend fun ItemsLoader(viewModel: ActionCardViewModel) {
    try {
        val response = viewModel.repository.fetchProfiles()
        if (response != null) {
            viewModel.profileState.value = LedgerUiState(profiles = response)
        } else {
            viewModel.profileState.value = LedgerUiState(error = "Something went wrong!")
        }
    } catch (e: Exception) {
        // A null response and a thrown exception give the same fixed text; exception details are
        // dropped.
        viewModel.profileState.value = LedgerUiState(error = "Something went wrong!")
    }
}
