/*
 * Handles clicks on the insights screen. State 0 closes the activity. Any other state logs an
 * empty_insight_click event tagged with the empty-state button's text, then acts on the page the
 * pager shows.
 */
package app.files.listeners

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.analytics.AppUtils
import app.db.query.NotificationDao2
import app.base.AppBridge
import com.cysalix.eka.files.ui.activity.InsightsActivity
import org.json.JSONObject

class InsightsClickListener(private val binding: InsightsActivity, private val state: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (state == 0) {
            binding.finish()
        } else {
            // The type is read from the button at click time, so it matches the label shown for
            // the current page. InsightsPageChangeListener sets that label and currentPage
            // together.
            AppUtils.trackEvent(
                binding,
                "empty_insight_click",
                JSONObject().put(
                    "type",
                    ((binding.binding.emptyStateBinding as NotificationDao2).actionButton as AppCompatButton).text.toString()
                )
            )
            // Page 0 navigates to "bpm" only when the application implements AppBridge. Otherwise
            // nothing happens.
            if (binding.currentPage == 0) {
                (binding.application as? AppBridge)?.navigateTo(binding, "bpm", null)
            } else {
                binding.showFileSelectionBottomSheet()
            }
        }
    }
}
