/*
 * Runs the follow-up to a permission request on the readings screen as a no-argument callback,
 * with the action chosen by kind.
 */
package app.files.listeners

import android.widget.Toast
import app.ui4.FooterClickListener
import com.google.android.material.snackbar.Snackbar
import com.cysalix.eka.files.ui.activity.ViewAllReadingsActivity
import app.state.ItemStateHolder as ActivityRefresher

/**
 * Handles permission outcomes. Kind 0 opens the upload options, kind 1 shows a short toast, and any
 * other kind shows an indefinite snackbar.
 */
class ReadingsPermissionHandler(
    val activity: ViewAllReadingsActivity,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Builds an ItemStateHolder for the activity with a null second argument and calls
                // open on it with fixed flags. The flags are passed as they stand.
                ActivityRefresher(activity, null).open(true, false, false, true, true, null)
                return Unit
            }

            1 -> {
                // The message is a literal string, not a localized resource.
                Toast.makeText(activity, "Permissions not granted by the user.", Toast.LENGTH_SHORT)
                    .show()
                return Unit
            }

            else -> {
                // The snackbar is attached to the activity's root view and stays until it is
                // dismissed or replaced.
                val snackbar = Snackbar.make(
                    activity.binding.root,
                    "Please enable permissions.",
                    Snackbar.LENGTH_INDEFINITE
                )
                // Tapping Settings runs FooterClickListener with kind 0 for this activity.
                snackbar.setAction("Settings", FooterClickListener(activity, 0))
                snackbar.show()
                return Unit
            }
        }
    }
}
