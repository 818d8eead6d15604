/*
 * Runs one step of the camera-permission flow on the recovery screen, chosen by mode. Mode 0 asks
 * PermissionUtils for the camera permissions and hands it three new handlers as callbacks. This
 * lets the same class start the request and react to its outcome. On a grant it logs an analytics
 * event and opens the QR unlock screen with the vault data; otherwise it shows a toast or a
 * snackbar that leads to settings.
 */
package app.jalletor

import app.analytics.AppUtils
import android.content.Intent
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorQRCodeUnlockActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorRecoveryActivity
import org.json.JSONObject
import app.ui4.FooterClickListener
import app.ui4.PermissionUtils

class RecoveryActionHandler(private val activity: JalleTorRecoveryActivity, private val mode: Int) :
    () -> Unit {
    override fun invoke() {
        when (mode) {
            // Mode 0 requests the permissions; modes 1 to 3 handle granted, denied and permanently denied.
            0 -> {
                // The three callbacks are new instances of this class with modes 1, 2 and 3, so
                // the outcome re-enters invoke on its matching branch.
                PermissionUtils.requestPermissions(
                    activity,
                    activity.supportFragmentManager,
                    JalleTorRecoveryActivity.cameraPermissions,
                    RecoveryActionHandler(activity, 1),
                    RecoveryActionHandler(activity, 2),
                    RecoveryActionHandler(activity, 3)
                )
            }
            1 -> {
                val properties = JSONObject()
                properties.put("type", "unlock_with_key")
                AppUtils.logEvent(activity, "recovery_page_clicks", properties)
                val intent = Intent(activity, JalleTorQRCodeUnlockActivity::class.java)
                // The unlock screen gets the vault data under the secret_vault_data extra.
                intent.putExtra("secret_vault_data", activity.secretVaultData)
                activity.startActivity(intent)
            }
            2 -> {
                Toast.makeText(activity, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Mode 3, and any mode other than 0 to 2, lands here; an indefinite snackbar stays
                // until dismissed or its action is used.
                val snackbar = Snackbar.make(activity.binding.root, "Please enable permissions.", Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction("Settings", FooterClickListener(activity, 0))
                snackbar.show()
            }
        }
    }
}
