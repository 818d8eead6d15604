/*
 * Routes leaderboard CTAs to the LeaderBoardViewModel, with kind choosing the set of handled
 * actions: 0 for the invitation sheet, 1 for the remove-user sheet, and any other value for the
 * screen's own actions. Join and remove requests run as a cold flow built from a repository block
 * and collected in viewModelScope. Their results therefore reach the view model's state after
 * invoke has returned. sheetCallback is called once the view model has been updated. Actions not
 * named in a branch are ignored.
 */
package app.ui.screens

import app.analytics.AppUtils
import androidx.lifecycle.viewModelScope
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.device.presentation.ui.activity.LeaderBoardActivity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject
import repository.AcceptInviteBlock
import repository.RemoveUserBlock
import app.leaderboard.LeaderBoardAcceptReqDto as LeaderBoardAcceptRequest
import app.leaderboard.LeaderBoardRemoveReqDto as LeaderBoardRemoveRequest
import com.cysalix.eka.R
import state.JoinLeaderboardState
import state.RemoveLeaderboardSheet
import state.RemoveUserState
import state.SaveSettingsState
import state.SettingsSheet
import state.SettingsState
import app.ui.toast.ToastHelper
import viewmodel.JoinResultCollector
import viewmodel.LoadSettingsLambda
import viewmodel.RemoveResultCollector

class LeaderBoardSheetLambda(
    private val activity: LeaderBoardActivity,
    private val sheetCallback: () -> Unit,
    private val kind: Int,
) : (CTA) -> Unit {

    /**
     * This secondary constructor takes the callback first and fixes kind to 1.
     */
    constructor(c: () -> Unit, activity: LeaderBoardActivity) : this(activity, c, 1)

    override fun invoke(cta: CTA) {
        if (kind == 0) {
            if (cta.action == "close_bottom_sheet") {
                AppUtils.trackEvent(
                    activity,
                    "steps_leaderboard_invitation_clicks",
                    JSONObject().put("type", "cancel")
                )
                sheetCallback()
            } else if (cta.action == "on_accept_join") {
                AppUtils.trackEvent(
                    activity,
                    "steps_leaderboard_invitation_clicks",
                    JSONObject().put("type", "join")
                )
                val viewModel = activity.getLeaderBoardViewModel()
                // Both ids must hold String values when join is tapped. These casts run before the
                // try below.
                val request = LeaderBoardAcceptRequest(
                    activity.getLeaderBoardViewModel().invitationId.value as String,
                    activity.getLeaderBoardViewModel().inviterId.value as String
                )
                // flow with launchIn only builds the flow and schedules its collection. The catch
                // covers that setup, while errors during the request surface inside the collecting
                // coroutine.
                try {
                    val repository = viewModel.inviteRepository
                    val cf = flow(AcceptInviteBlock(repository, request))
                    cf.onEach(JoinResultCollector(viewModel)).launchIn(viewModel.viewModelScope)
                } catch (e: Exception) {
                    val data = JoinLeaderboardState(error = "Something Went Wrong!")
                    viewModel.joinState.value = data
                }
                // refresh() and the callback run straight after scheduling, without waiting for
                // the join result.
                activity.getLeaderBoardViewModel().refresh()
                sheetCallback()
            }
        } else if (kind == 1) {
            if (cta.action == "close_bottom_sheet") {
                sheetCallback()
            } else if (cta.action == "remove_user") {
                val viewModel = activity.getLeaderBoardViewModel()
                // The selected user id must hold a String when remove is tapped. This cast also
                // runs outside the try.
                val request = LeaderBoardRemoveRequest(activity.getLeaderBoardViewModel().selectedUserId.value as String)
                try {
                    val repository = viewModel.memberRepository
                    val cf = flow(RemoveUserBlock(repository, request))
                    cf.onEach(RemoveResultCollector(viewModel)).launchIn(viewModel.viewModelScope)
                } catch (e: java.lang.Exception) {
                    val d = RemoveUserState(error = "Something went wrong!")
                    viewModel.removeState.value = d
                }
                // The sheet is closed and the toast and event are sent straight away, before the
                // removal request completes.
                sheetCallback()
                ToastHelper.makeToast(
                    activity,
                    "Deleted from your leaderboard",
                    R.drawable.ic_error_outline_white_24dp,
                    R.color.red_500,
                    3000
                )
                    .show()
                AppUtils.trackEvent(
                    activity,
                    "steps_leaderboard_invitation_clicks",
                    JSONObject().put("type", "remove_person")
                )
            }
        } else {
            // A null action does nothing in this branch.
            if (cta.action != null) {
                when (cta.action) {
                    "open_settings" -> {
                        val viewModel =
                            activity.getLeaderBoardViewModel()
                        // The settings state is marked as loading before LoadSettingsLambda
                        // starts, and saveSettingsState is reset to a fresh SaveSettingsState.
                        // Only then does sheetType switch to SettingsSheet and the callback run.
                        val data = SettingsState(isLoading = true)
                        viewModel.settingsState.value = data
                        viewModel.viewModelScope.launch(block = LoadSettingsLambda(viewModel))
                        val td = SaveSettingsState()
                        viewModel.saveSettingsState.value = td
                        activity.getLeaderBoardViewModel().sheetType.value = SettingsSheet
                        sheetCallback()
                    }
                    "remove_leaderboard" -> {
                        val j = JSONObject()
                        val json = j.put("type", "remove_friend")
                        AppUtils.trackEvent(activity, "steps_leaderboard_clicks", json)
                        val viewModel =
                            activity.getLeaderBoardViewModel()
                        // This only switches the sheet content to RemoveLeaderboardSheet before
                        // the callback runs.
                        viewModel.sheetType.value = RemoveLeaderboardSheet
                        sheetCallback()
                    }
                    "on_invite_click" -> {
                        // Invite does not call sheetCallback, so the sheet state is left as it
                        // was.
                        activity.getLeaderBoardViewModel().inviteFriends()
                        val j = JSONObject()
                        val json = j.put("type", "invite_friends")
                        AppUtils.trackEvent(activity, "steps_leaderboard_clicks", json)
                    }
                    "on_backPressed" -> {
                        // Back press closes the activity without logging an event.
                        activity.finish()
                    }
                }
            }
        }
    }
}
