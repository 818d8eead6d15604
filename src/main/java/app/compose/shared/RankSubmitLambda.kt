/*
 * Sends one leaderboard source update for rank. The request carries the rank's id as an Int, or is
 * null when rank or its id is null.
 */
package app.compose.shared

import app.leaderboard.LeaderBoardSourcesReqDto as LeaderBoardSourcesRequest
import app.state2.LeaderboardViewModel
import app.sync2.Source2

internal class RankSubmitLambda(private val viewModel: LeaderboardViewModel, private val rank: Source2?) {
    public suspend fun invoke() = viewModel.updateLeaderboardSource(
        rank?.getId()?.let {
            LeaderBoardSourcesRequest(
                "lb-5279709676",
                it.toInt()
            )
        }
    )
}
