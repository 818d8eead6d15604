/*
 * Closes the findings screen on click. Every action code, whether 0 or any other, simply finishes
 * the activity.
 */
package app.assessment.conditional

import android.view.View
import com.cysalix.eka.engagement.assessment.ui.activity.FindingsActivity

class FindingsClickListener(
    private val activity: FindingsActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
