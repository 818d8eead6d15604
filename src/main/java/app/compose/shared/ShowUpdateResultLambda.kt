/*
 * Updates the leaderboard source for a chosen rank and reports the result when the update
 * succeeded. On success, the id goes to onRankUpdated, a success toast shows and an analytics
 * event is logged. invoke suspends, so callers must run it in a coroutine.
 */
package app.compose.shared

import android.content.Context
import app.analytics.AppUtils
import leaderboard.LeaderboardUiState
import app.leaderboard.LeaderBoardSourcesReqDto as LeaderBoardSourcesRequest
import com.cysalix.eka.R.color as ColorRes
import app.resource.Drawable2
import app.state2.LeaderboardViewModel
import app.sync2.Source2
import app.ui.toast.ToastHelper
import org.json.JSONObject

internal class ShowUpdateResultLambda(
    private val rank: Source2?,
    private val viewModel: LeaderboardViewModel,
    private val context: Context,
    private val onRankUpdated: Function1<Any?, Any?>
) {
    /**
     * The success check reads the updateResponse that updateLeaderboardSource leaves in uiState.
     */
    suspend operator fun invoke() {
        // The request is null when rank or its id is null, but the update call is made either way.
        viewModel.updateLeaderboardSource(
            rank?.getId()?.let {
                LeaderBoardSourcesRequest(
                    "lb-5279709676",
                    it.toInt()
                )
            }
        )

        // A null rank still sends the call above but gets no callback, toast or event.
        if (rank != null) {
            val response = (viewModel.uiState.value as LeaderboardUiState).updateResponse
            // Success needs both a stored response and a raw response reporting success. A missing
            // or failed one shows nothing.
            if (response != null && response.raw().isSuccessful) {
                // The id is read again from rank. A null id skips only the callback; the toast and
                // event still follow.
                val number = rank?.getId()
                if (number != null) {
                    onRankUpdated.invoke(number.toInt())
                }
                ToastHelper.makeToast(
                    context,
                    "Successfully updated!",
                    Drawable2.ic_tick_white_round,
                    ColorRes.green_500,
                    1000
                ).show()
                val eventProps = JSONObject().put("type", "source_change")
                AppUtils.trackEvent(context, "steps_leaderboard_invitation_clicks", eventProps)
            }
        }
    }
}
