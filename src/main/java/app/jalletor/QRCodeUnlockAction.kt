/*
 * A no-argument action bound to JalleTorQRCodeUnlockActivity. Type 0 logs the manual-entry choice
 * and opens the word-based unlock screen, and any other type restarts QR scanning.
 */
package app.jalletor

import android.content.Intent
import app.analytics.AppUtils
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorQRCodeUnlockActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWordsUnlockActivity
import org.json.JSONObject

class QRCodeUnlockAction(
    val activity: JalleTorQRCodeUnlockActivity,
    val actionType: Int
) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            0 -> {
                AppUtils.trackEvent(activity, "unlock_page_clicks", JSONObject().apply {
                    put("type", "enter_key_manually")
                })
                val intent = Intent(activity, JalleTorWordsUnlockActivity::class.java)
                // The vault data is forwarded under secret_vault_data, and the QR activity is not
                // finished, so it stays beneath the new screen.
                intent.putExtra("secret_vault_data", activity.secretVaultData)
                activity.startActivity(intent)
                return
            }
            else -> {
                // The scanner restarts, then the capture manager resumes the camera. The resume is
                // skipped when captureManager is null.
                activity.restartScanner()
                activity.captureManager?.onResume()
            }
        }
    }
}
