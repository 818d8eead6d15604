/*
 * Handles the reply to a sync that SheetClickHandler started. The action code chooses between the
 * success handling and the error handling. Both branches first dismiss the progress dialog saved
 * as analyticsHelper. On success it stores the returned token, resets four sync status flags in
 * the app-wide store, marks the host activity for refresh, reloads the accounts and closes the
 * sheet. On error it shows the message in a centered long toast, logs it as an "error" event and
 * leaves the sheet open.
 */
package app.dralevio

import android.view.Gravity
import android.widget.Toast
import app.analytics.AppUtils
import app.res.strings.UserSession
import app.base.AppBridge
import com.cysalix.eka.files.model.response.DraleVioResp
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import androidx.lifecycle.viewModelScope
import app.files.viewmodel.fetchGmailAccountsJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * For action 0 the value must be a DraleVioResp; for any other action it must be a String.
 * Otherwise the cast throws.
 */
class SheetResultHandler(
    private val sheet: DraleVioOptionsSheet,
    private val action: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // 0: sync response, otherwise: error message
        when (action) {
            0 -> {
                val resp = value as DraleVioResp
                // Does nothing if no progress dialog was stored. allowingStateLoss lets the
                // dismiss run after the activity state is saved.
                sheet.analyticsHelper?.dismissAllowingStateLoss()
                val token = resp.token
                // If the token is null, nothing is stored, but the flag reset and the reload below
                // still run.
                if (token != null) {
                    val common = sheet.requireActivity().application as? AppBridge
                    if (common != null) {
                        val oid = UserSession.userData?.oid
                        // The key is the oid plus "_TOKEN". For example, oid "42" gives
                        // "42_TOKEN", and with no user data the key is just "_TOKEN".
                        common.setValue((oid ?: "") + "_TOKEN", token)
                    }
                }
                val listener = sheet.listener
                if (listener != null) {
                    // Same cast as in SheetClickHandler: it throws ClassCastException unless the
                    // listener is a GmailSyncedAccountsFragment inside a
                    // SyncRecordsFromGmailActivity.
                    val activity = (listener as GmailSyncedAccountsFragment).requireActivity()
                        as SyncRecordsFromGmailActivity
                    (activity.applicationContext as AppBridge).setValue("STARTED", false)
                    (activity.applicationContext as AppBridge).setValue("SYNCED", false)
                    (activity.applicationContext as AppBridge).setValue("FAILED", false)
                    (activity.applicationContext as AppBridge).setValue("gmail_sync_status", false)
                    activity.isRefreshRequired = true
                    // Runs in the view model's scope, so the account fetch keeps going after the
                    // sheet is dismissed below.
                    activity.filesVM.viewModelScope.launch { fetchGmailAccountsJob(activity.filesVM, null) }
                }
                sheet.dismiss()
            }
            else -> {
                val message = value as String
                sheet.analyticsHelper?.dismissAllowingStateLoss()
                val toast = Toast.makeText(
                    sheet.requireContext(),
                    message,
                    Toast.LENGTH_LONG
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                val obj = JSONObject()
                // The raw error message is used as the event's type.
                obj.put("type", message)
                AppUtils.trackEvent(sheet.requireContext(), "error", obj)
            }
        }
    }
}
