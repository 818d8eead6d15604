// Parts that R8 merged into BackPressedCallback and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kinds 6 (BrimeVioActivity), 7 (LaunchpadActivity) and 11 (Gmail synced accounts): no constructor call builds them.
package ui.location

import app.analytics.AppUtils as TrackingService
import app.obvolio.UpdateChatUserJob
import app.core.helpers.CallHelpers
import app.nav.Destinations
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import app.dralevio.GmailSyncedAccountsFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope

/**
 * Picks one back-press behaviour by kind and casts target to the type that kind needs; a target of
 * another type throws ClassCastException, and kinds other than 6, 7 and 11 do nothing.
 */
class BackPressedCallbackUncalled(val kind: Int, val target: Any) {

    fun handleOnBackPressed() {
        when (kind) {
            6 -> {
                // Kind 6 records a back event first, then launches the chat-user update only when
                // a session is present, and finishes the activity either way.
                val event = CallHelpers.createJsonObject("type", "back")
                val activity = target as BrimeVioActivity
                TrackingService.trackEvent(activity, "eka_bot", event)
                val session = activity.session
                if (session != null) {
                    activity.viewModel.viewModelScope.launch(block = UpdateChatUserJob(session, null) as suspend CoroutineScope.() -> Unit)
                }
                activity.finish()
            }
            7 -> {
                val activity = target as LaunchpadActivity
                // Kind 7 clears the selection, then compares the value from navController.h() with
                // the home route: when they differ it navigates to "home", otherwise back finishes
                // the activity.
                activity.viewModel.setSelection(null)
                if (activity.navController.h() != Destinations.Home.route) {
                    activity.navigateTo("home", activity.navController)
                } else {
                    activity.finish()
                }
            }
            11 -> {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // and the cast fails unless the host is SyncRecordsFromGmailActivity.
                val activity = (target as GmailSyncedAccountsFragment).requireActivity() as SyncRecordsFromGmailActivity
                activity.showAccounts(false)
            }
        }
    }
}
