/*
 * Runnable posted to the activity's main handler that dismisses the dotted loading dialog while
 * allowing state loss; both kind values do the same thing, and a null dialog is skipped.
 */
package app.files.listeners

import com.cysalix.eka.files.ui.activity.FileViewerWithWelviTixActivity

internal class DismissDialogRunnable(
    private val activity: FileViewerWithWelviTixActivity,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                activity.dottedDialogFragment?.dismissAllowingStateLoss()
            }
            else -> {
                activity.dottedDialogFragment?.dismissAllowingStateLoss()
            }
        }
    }
}
