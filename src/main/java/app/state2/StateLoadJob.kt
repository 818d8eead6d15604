/*
 * Fetches the leaderboard for the request through the view model's repository and publishes the
 * response as a new LeaderboardUiState. If the fetch throws, the state stays unchanged.
 */
package app.state2

import leaderboard.LeaderboardUiState
import app.leaderboard.LeaderBoardSourcesReqDto as LeaderBoardSourcesRequest
import kotlinx.coroutines.CoroutineScope

internal class StateLoadJob(
    private val viewModel: LeaderboardViewModel,
    private val request: LeaderBoardSourcesRequest
) {
    suspend fun run(scope: CoroutineScope) {
        val response = viewModel.repository.remoteApi.fetchLeaderboard(request)
        viewModel.uiState.value = LeaderboardUiState(response = response)
    }
}
