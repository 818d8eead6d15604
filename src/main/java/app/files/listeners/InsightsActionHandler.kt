/*
 * Runs one of four insights-screen actions, chosen by the integer given at construction and
 * exposed as a no-argument function. Action 0 logs an analytics event and then opens the add-file
 * sheet. Action 1 calls ItemStateHolder.open, action 2 toasts that permissions were refused, and
 * any other value shows a snackbar with a Settings action.
 */
package app.files.listeners

import android.widget.Toast
import app.analytics.AppUtils
import app.ui4.FooterClickListener as ActivityFinishListener
import app.state.ItemStateHolder
import com.google.android.material.snackbar.Snackbar
import com.cysalix.eka.files.ui.activity.InsightsActivity

internal class InsightsActionHandler(
    private val activity: InsightsActivity,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
        when (actionType) {

            0 -> {
                // Track analytics event
                AppUtils.trackEvent(activity, "health_insight_upload_record", null)

                // Show file selection bottom sheet
                activity.showAddFileSheet()
            }

            1 -> {
                // The five flags and the null are passed through to open as written.
                ItemStateHolder(activity).open(true, false, false, true, true, null)
            }

            2 -> {
                // Permissions not granted
                Toast.makeText(
                    activity,
                    "Permissions not granted by the user.",
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                // Show settings snackbar
                val snackBar = Snackbar.make(
                    activity.binding.root,
                    "Please enable permissions.",
                    Snackbar.LENGTH_INDEFINITE
                )

                // The Settings action is a FooterClickListener (imported under this alias) built
                // with 0. Because the snackbar is LENGTH_INDEFINITE, it stays up until it is acted
                // on or dismissed.
                snackBar.setAction("Settings", ActivityFinishListener(activity, 0))

                snackBar.show()
            }
        }
    }
}
