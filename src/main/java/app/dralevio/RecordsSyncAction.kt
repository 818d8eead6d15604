/*
 * Runs one of two actions for DraleVioSignInFragment, chosen by branch: 0 opens the sign-in sheet,
 * and any other value logs a sync-button click and then signs out of Google through the host
 * activity.
 */
package app.dralevio

import app.analytics.AppUtils
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import org.json.JSONObject

class RecordsSyncAction(
    private val owner: DraleVioSignInFragment,
    private val branch: Int
) : (() -> Unit) {

    override fun invoke() {
        when (branch) {
            0 -> {
                owner.showSignInSheet()
            }

            else -> {
                val eventObj = JSONObject()
                eventObj.put("type", "sync_button")
                AppUtils.trackEvent(
                    owner.requireContext(),
                    "gsync_page_click_unsynced", eventObj
                )
                // The host must be a SyncRecordsFromGmailActivity, or this cast throws.
                val act = owner.requireActivity() as SyncRecordsFromGmailActivity
                act.signOutGoogle()
            }
        }
    }
}
