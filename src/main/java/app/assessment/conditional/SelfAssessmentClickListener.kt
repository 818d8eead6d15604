/*
 * Handles clicks for SelfAssessmentActivity: kind 0 runs the activity's back handling, and any
 * other kind calls handleExit with null.
 */
package app.assessment.conditional

import android.view.View
import com.cysalix.eka.engagement.assessment.ui.activity.SelfAssessmentActivity

class SelfAssessmentClickListener(
    private val activity: SelfAssessmentActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                activity.onBackPressed()
            }

            else -> {
                activity.handleExit(null)
            }
        }
    }
}
