/*
 * Waits 500 ms, resets the leaderboard view model to DefaultUiState, then runs callback; it can
 * only be called from a coroutine.
 */
package app.ui.screens

import com.cysalix.eka.device.presentation.ui.activity.LeaderBoardActivity
import kotlinx.coroutines.delay
import leaderboardstate.DefaultUiState

suspend fun LeaderBoardDelayedAction(activity: LeaderBoardActivity, callback: () -> Unit) {
    delay(500L)
    activity.getLeaderBoardViewModel()
        .setUiState(DefaultUiState)
    callback.invoke()
}
