/*
 * Handles tab changes on the trend screen. Selecting a tab recolours its label, records its title
 * and looks up that tab's readings in the response. It then updates the summary and either shows a
 * lock state or draws the graph. Unselecting a tab restores the label colour, and reselecting does
 * nothing. Tabs map to response.tabArray by position, so the tab order must match that list.
 */
package app.files.listeners

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import tabs.HourlyTabView
import com.cysalix.eka.R
import com.cysalix.eka.files.databinding.ActivityViewTrendBinding
import graph.drawGraph2
import com.google.android.material.tabs.TabLayout.Tab as PendingAction2
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.bumptech.glide.Glide
import com.cysalix.eka.files.model.response.ParameterTrendResponse
import com.cysalix.eka.files.ui.activity.ViewTrendActivity

/*
* Tab listener for the trend screen
* Codes included are for the functionalities
* - onTabSelected
* - onTabUnSelected
* */
class TrendTabListener(
    private val tabStyler: HourlyTabView,
    private val activity: ViewTrendActivity,
    private val response: ParameterTrendResponse,
    private val lockable: Boolean,
    private val binding: ActivityViewTrendBinding,
    private val graphConfig: com.cysalix.eka.files.model.GraphConfig,
) : OnTabSelectedListener {
    override fun onTabSelected(tab: PendingAction2?) {
        tab?.let {
            it.customView?.apply {
                findViewById<TextView>(R.id.tv_tab_name).setTextColor(
                    ContextCompat.getColor(
                        tabStyler.primary as Context,
                        R.color.text_brand
                    )
                )
            }
            // tabArray must be non-null and have an entry for every tab position, because it is
            // indexed directly by it.position.
            activity.pendingTitle = response.tabArray!![it.position]
            /* update trend heading and info with respective to the tab clicked */
            val tabSummary =
                response.graphReadings?.get(response.tabArray!![it.position])?.plotData?.values?.let { v ->
                    v.firstOrNull()?.tabSummary
                }
            // tabSummary is null when the tab has no readings, no plotData or an empty values map,
            // and the label and unit fall back to empty strings.
            activity.updateTabSummary(
                tabSummary,
                response.graphReadings?.get(response.tabArray!![it.position])?.label ?: "",
                response.unit ?: ""
            )

            /* Additional - Add lock info if the tab is 10 Years */
            if (activity.pendingTitle == "10Y" && lockable) {
                // For 10Y on a lockable listener, the toggle group, reference section, change text
                // and pie view are hidden and the lock icon is loaded. The method then returns
                // before selectedTabIndex is set or any graph is drawn.
                activity.binding.toggleGroup.isVisible = false
                activity.binding.trendLockIcon.isVisible = true
                Glide.with(activity)
                    .load("https://cdn.images.example/lock-placeholder.png")
                    .centerCrop()
                    .placeholder(R.drawable.ic_lock_state_placeholder)
                    .into(activity.binding.trendLockIcon)

                binding.clYmoeRef.isVisible = false
                activity.binding.tvYouAreOnDesc.tvChange.isVisible = false
                activity.binding.pieLl.root.isVisible = false
                return
            } else {
                activity.binding.trendLockIcon.isVisible = false
                activity.binding.clYmoeRef.isVisible = false

                // INVISIBLE keeps the toggle group's layout space, unlike the GONE that isVisible
                // = false sets in the lock branch.
                activity.binding.toggleGroup.visibility = View.INVISIBLE
            }
            /* Add graph summary */
            activity.selectedTabIndex = it.position
            // The unit goes to the graph only when there is no summary: a tab without plotData
            // draws with response.unit, while a tab with a summary passes null.
            drawGraph2(
                activity,
                activity.binding,
                response.graphReadings?.get(response.tabArray!![it.position]),
                if (tabSummary == null) response.unit else null,
                activity.vitalName,
                graphConfig,
                response.symbols,
                relatedVitalsInfo = response.relatedVitalsInfo,
                response.isNonInterpretable,
            )
        }
    }

    /**
     * Restores the secondary colour, and the cast throws unless tabStyler.primary is a Context.
     */
    override fun onTabUnselected(tab: PendingAction2) {
        tab.customView?.apply {
            findViewById<TextView>(R.id.tv_tab_name).setTextColor(
                ContextCompat.getColor(
                    tabStyler.primary as Context,
                    R.color.text_secondary
                )
            )
        }
    }

    override fun onTabReselected(tab: PendingAction2) {}
}
