package app.records.ui

import android.view.View
import bindings.CowinOtpBinding
import app.base.AppBridge
import com.cysalix.eka.files.ui.activity.InsightsActivity
import kotlinx.coroutines.delay

/**
 * Shows the share tooltip on the second chart for three seconds, then hides it
 * and remembers that it was seen.
 */
class TooltipHideCoroutine(
    private val binding: CowinOtpBinding,
    private val showTooltip: Boolean,
    private val adapter: ChartViewHolder,
    private val activity: InsightsClickListener
) {
    suspend fun run() {
        val constraintLayout: View = binding.rlInsight.root
        // Only the item at adapter position 1 shows the tooltip.
        constraintLayout.visibility = if (showTooltip && adapter.absoluteAdapterPosition == 1)
            View.VISIBLE else View.GONE

        // The tooltip hides after 3000 ms, and the seen flag is set even if it was never shown.
        delay(3000)

        val updatedRootLayout: View = binding.rlInsight.root
        updatedRootLayout.visibility = View.GONE

        ((activity as InsightsActivity).application as? AppBridge)
            ?.setValue("has_share_tool_tip_viewed", true)
    }
}
