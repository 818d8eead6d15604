/*
 * Handles the lab-parameters toolbar buttons: mode 0 closes the screen, and any other mode opens
 * FilesSearchActivity with the searchVitals extra set to true, leaving this screen on the back
 * stack.
 */
package app.files.listeners

import android.content.Intent
import android.view.View
import com.cysalix.eka.files.ui.activity.FilesSearchActivity
import com.cysalix.eka.files.ui.activity.ViewAllLabParametersActivity

internal class LabParamsToolbarClickListener(
    private val activity: ViewAllLabParametersActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> activity.finish()
            else -> {
                val intent =
                    Intent(activity, FilesSearchActivity::class.java)
                intent.putExtra("searchVitals", true)
                activity.startActivity(intent)
            }
        }
    }
}
