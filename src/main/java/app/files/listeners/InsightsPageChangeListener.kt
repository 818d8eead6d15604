/*
 * Keeps the insights pager's controls in step with the selected page: the action button's label,
 * the dot indicators and the activity's currentPage. InsightsClickListener reads currentPage to
 * pick its action. The scroll callbacks do nothing.
 */
package app.files.listeners

import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.ViewPager
import app.db.query.NotificationDao2
import app.resources3.DrawableResources
import com.cysalix.eka.files.ui.activity.InsightsActivity

class InsightsPageChangeListener(
    private val binding: NotificationDao2,
    private val activity: InsightsActivity
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * position indexes activity.labels directly, so labels needs an entry for every page the pager
     * can select.
     */
    override fun onPageSelected(position: Int) {
        // Update button text
        (binding.actionButton as AppCompatButton)
            .text = activity.getString(activity.labels[position])
        // Update dot indicators
        for (index in activity.dots.indices) {

            // With three dots and position 1, dot 1 becomes active and dots 0 and 2 inactive.
            activity.dots[index].setImageResource(
                if (index == position) {
                    DrawableResources.ic_dot_indicator_active
                } else {
                    DrawableResources.ic_dot_indicator_inactive
                }
            )
        }
        // Update current page
        activity.currentPage = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
