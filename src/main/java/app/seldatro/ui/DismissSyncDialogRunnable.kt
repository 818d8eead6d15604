/*
 * Runnable that dismisses the sync activity's loading dialog, allowing state loss so it works even
 * after the activity has saved its state.
 */
package app.seldatro.ui

import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity

class DismissSyncDialogRunnable(
    val activity: SyncRecordsFromGmailActivity,
    val kind: Int
) : Runnable {
    override fun run() {
        // All kinds act alike, and a null loadingDialog means nothing happens.
        when (kind) {
            0 -> {
                activity.loadingDialog?.dismissAllowingStateLoss()
            }

            1 -> {
                activity.loadingDialog?.dismissAllowingStateLoss()
            }

            else -> {
                activity.loadingDialog?.dismissAllowingStateLoss()
            }
        }
    }
}
