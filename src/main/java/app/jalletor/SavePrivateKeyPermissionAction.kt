/*
 * Reacts to a refused permission on the save-key screen: mode 0 shows a short toast, and any other
 * mode shows an indefinite snackbar whose Settings action uses FooterClickListener with mode 0.
 */
package app.jalletor

import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorSavePrivateKeyActivity
import app.ui4.FooterClickListener

class SavePrivateKeyPermissionAction(
    private val activity: JalleTorSavePrivateKeyActivity,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                Toast.makeText(activity, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show()
            }
            else -> {
                // The snackbar is anchored to clRoot and stays until dismissed.
                val snackbar = Snackbar.make(activity.binding.clRoot, "Please enable permissions.", Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction("Settings", FooterClickListener(activity, 0))
                snackbar.show()
            }
        }
    }
}
