/*
 * Runs one of three actions on a DraleVioOptionsSheet when invoked. The action code given at
 * construction picks the action. Each branch logs a "gsync_page_click_synced" event, with a "type"
 * that names the branch. Action 0 starts a navigation flow and closes the sheet. Action 1 shows a
 * progress dialog and asks for an on-demand sync, and SheetResultHandler later handles the reply.
 * Any other code signs out of Google through the host activity and closes the sheet.
 */
package app.dralevio

import android.graphics.Color
import app.analytics.AppUtils
import dialogs.DottedDialogFragment
import app.base.AppBridge
import app.files.viewmodel.onDemandDraleVio
import com.cysalix.eka.files.model.request.DraleVioRequest
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import org.json.JSONObject

/**
 * Click action for DraleVioOptionsSheet, chosen by action code.
 */
class SheetClickHandler(
    private val sheet: DraleVioOptionsSheet,
    private val action: Int,
) : Function0<Unit> {
    /**
     * The sheet must be attached, because requireActivity and requireContext throw if it is not.
     */
    override fun invoke() {
        // 0: unlink gmail, 1: sync now, otherwise: add another gmail
        when (action) {
            0 -> {
                val wobj = JSONObject()
                wobj.put("wflow_id", "3760")
                wobj.put("skip_profile", true)
                (sheet.requireActivity().application as AppBridge).navigateTo(
                    sheet.requireActivity(),
                    "self_assessment",
                    wobj
                )
                val obj = JSONObject()
                obj.put("type", "unlink_gmail")
                AppUtils.trackEvent(sheet.requireContext(), "gsync_page_click_synced", obj)
                sheet.dismiss()
            }
            1 -> {
                val supportFragmentManager = sheet.requireActivity().supportFragmentManager
                // The sheet stays open during a sync so that the result handler can still use it.
                val dialog = DottedDialogFragment()
                dialog.backgroundColor = Color.parseColor("#FFFFFF")
                dialog.dimAmount = 1.0f
                dialog.dotSize = 32
                dialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                // Stored on the sheet so SheetResultHandler can dismiss this dialog when the sync
                // answers.
                sheet.analyticsHelper = dialog
                sheet.draleVioVM.onDemandDraleVio(
                    DraleVioRequest(email = sheet.gmailAccount?.email)
                )
                val obj = JSONObject()
                obj.put("type", "sync_now")
                AppUtils.trackEvent(sheet.requireContext(), "gsync_page_click_synced", obj)
            }
            else -> {
                val obj = JSONObject()
                obj.put("type", "add_another_gmail")
                AppUtils.trackEvent(sheet.requireContext(), "gsync_page_click_synced", obj)
                val listener = sheet.listener
                if (listener != null) {
                    // Expects the listener to be a GmailSyncedAccountsFragment inside a
                    // SyncRecordsFromGmailActivity. Any other type throws a ClassCastException.
                    val activity = (listener as GmailSyncedAccountsFragment).requireActivity()
                        as SyncRecordsFromGmailActivity
                    activity.signOutGoogle()
                }
                sheet.dismiss()
            }
        }
    }
}
