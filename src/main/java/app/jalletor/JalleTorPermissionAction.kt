/*
 * Reports a denied permission request on the settings screen as a no-argument callback. Mode 0
 * shows a short toast, and any other mode shows a snackbar with a Settings action.
 */
package app.jalletor

import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorSettingsActivity
import app.ui4.FooterClickListener

class JalleTorPermissionAction(
    val activity: JalleTorSettingsActivity,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                Toast.makeText(activity, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show()
            }

            // Permissions permanently denied: offer a shortcut to the settings
            else -> {
                // -2 is Snackbar's indefinite length, so the message stays until the action is
                // tapped or it is dismissed.
                val mSnackbar =
                    Snackbar.make(
                        activity.binding.root,
                        "Please enable permissions.",
                        -2
                    )
                mSnackbar.setAction(
                    "Settings",
                    FooterClickListener(activity, 0)
                )
                mSnackbar.show()
            }
        }
    }
}
