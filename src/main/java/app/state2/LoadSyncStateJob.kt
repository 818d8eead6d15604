/*
 * Loads the profile through the view model's api and publishes either the data or an error message
 * into its state.
 */
package app.state2

import app.defaults.LeaderboardState

suspend fun loadSyncState(viewModel: LeaderboardViewModel) {
    val response = viewModel.api.fetchProfile()

    if (response != null) {
        viewModel.state.value = LeaderboardState(data = response)
    } else {
        viewModel.state.value =
            LeaderboardState(errorMessage = "Something went wrong!")
    }
}
