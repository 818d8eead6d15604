/*
 * Handles a click on the assessment list screen. Action 0 runs the activity's back handling, and
 * any other code finishes the activity directly.
 */
package app.assessment.conditional

import android.view.View
import com.cysalix.eka.engagement.assessment.ui.activity.SaListActivity

class SaListClickListener(
    private val activity: SaListActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // This goes through onBackPressed, so any back handling the activity defines runs
                // instead of a plain finish.
                activity.onBackPressed()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
