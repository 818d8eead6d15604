/*
 * Handles the three results of the lab screen's permission request by mode. Mode 0 shows a
 * snackbar whose "Settings" action runs FooterClickListener mode 0, mode 1 opens an
 * ItemStateHolder bound to the activity, and any other mode shows a short "not granted" toast.
 */
package app.files.listeners

import android.widget.Toast
import android.view.View
import com.cysalix.eka.files.ui.activity.GroupedLabParametersActivity
import com.google.android.material.snackbar.Snackbar
import app.ui4.FooterClickListener as PermissionSettingsClickListener
import app.state.ItemStateHolder

class LabPermissionCallback(
    private val activity: GroupedLabParametersActivity,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when(mode) {
            0 -> {
                val root: View = activity.binding.root
                // LENGTH_INDEFINITE keeps the bar on screen until its action is used or it is
                // dismissed.
                val messageBar = Snackbar.make(root, "Please enable permissions.", Snackbar.LENGTH_INDEFINITE)
                messageBar.setAction("Settings", PermissionSettingsClickListener(activity, 0))
                messageBar.show()
            }

            1 -> ItemStateHolder(activity, null).open(true, false, false, true, true, null)

            else -> Toast.makeText(activity, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show()
        }
    }
}
