/*
 * Acts as both the scroll listener and the activity-result callback for the trend screen.
 * Scrolling past the header and the insight block hides the scroll-to-insight control, and a
 * cancelled result closes the screen.
 */
package app.files.listeners

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import com.cysalix.eka.files.ui.activity.ViewTrendActivity

class TrendScrollResultListener(
    val activity: ViewTrendActivity
) : NestedScrollView.OnScrollChangeListener, ActivityResultCallback<ActivityResult> {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // For example, with a 200px header and a 600px insight block, hiding starts at scrollY 800
        // and repeats on every later scroll event. Nothing here shows the control again.
        if (scrollY >= activity.binding.header.measuredHeight + activity.binding.insightLayout.root.measuredHeight) {
            activity.hideScrollToInsight()
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Any result other than RESULT_CANCELED is ignored.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            activity.finish()
        }
    }
}
