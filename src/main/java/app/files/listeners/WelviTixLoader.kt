/*
 * Runs a report status check for the file viewer, then either shows an error toast or switches
 * from the summary to the report layout.
 */
package app.files.listeners

import android.view.Gravity
import android.widget.Toast
import androidx.core.view.isVisible
import app.reports.ReportStatusChecker
import com.cysalix.eka.R
import com.cysalix.eka.files.ui.activity.FileViewerWithWelviTixActivity

class WelviTixLoader(private val activity: FileViewerWithWelviTixActivity) {

    /* Shows an error toast if the check fails, otherwise swaps in the smart report layout */
    suspend fun load() {
        if (ReportStatusChecker(activity).hasError()) {
            val toast = Toast.makeText(
                activity,
                activity.resources.getString(R.string.common_error_msg),
                Toast.LENGTH_LONG
            )
            // Pins the toast to the top of the screen with a 500-pixel vertical offset.
            toast.setGravity(Gravity.TOP, 0, 500)
            toast.show()
        } else {
            // Both visibility changes happen together, so only one of the two sections is shown.
            activity.binding.clSummary.isVisible = false
            activity.binding.clWelviTixUiIncl.root.isVisible = true
        }
    }
}
