/*
 * Closes the learn-more screen with finishAfterTransition, which runs any reverse activity
 * transition first, and sets a slide-down exit animation. Both action types do the same thing.
 */
package app.jalletor

import android.view.View
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorLearnMoreActivity
import com.cysalix.eka.R as ResourceIds

class LearnMoreCloseClickListener(
    val activity: JalleTorLearnMoreActivity,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                activity.finishAfterTransition()
                // The animation is requested right after finishing, because
                // overridePendingTransition applies to the transition that follows finish.
                activity.overridePendingTransition(
                    -1,
                    ResourceIds.anim.slide_down
                )
            }
            else -> {
                activity.finishAfterTransition()
                activity.overridePendingTransition(
                    -1,
                    ResourceIds.anim.slide_down
                )
            }
        }
    }
}
