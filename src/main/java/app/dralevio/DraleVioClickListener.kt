/*
 * DraleVioClickListener maps a kind to a click action on a GmailSyncedAccountsFragment: kind 0
 * finishes the host activity with a false result, and any other kind logs a "privacy_policy_badge"
 * event and navigates to "privacy_info".
 */
package app.dralevio

import android.app.Activity
import android.view.View
import app.analytics.AppUtils
import app.base.AppBridge
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import org.json.JSONObject

class DraleVioClickListener(
    private val fragment: GmailSyncedAccountsFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) { when(kind) {
        // Only kind 0 comes here; every other value, not just 1, takes the privacy branch.
        0 -> (fragment.requireActivity() as SyncRecordsFromGmailActivity).finishWithResult(false)
        else -> {
            // The application context must implement AppBridge, and fragment.context must be an
            // Activity, or the casts throw.
            val params = JSONObject("""{"type":"privacy_policy_badge"}""")
            AppUtils.trackEvent(fragment.requireContext(), "gsync_page_click_synced", params)
            (fragment.requireActivity().applicationContext as AppBridge).navigateTo(
                fragment.context as Activity, "privacy_info", null)
        }
    }}
}
