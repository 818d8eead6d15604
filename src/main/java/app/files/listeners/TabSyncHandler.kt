/*
 * Keeps a tab strip, its ViewPager2 and analytics in step for two screens picked by kind: kind 0
 * for the records search tabs and any other kind for the Gmail synced accounts tabs. On selection,
 * each kind moves the pager to the tab's position, logs an event with a type field and restyles
 * the tab's custom view. On unselection, it restores the secondary styling. Colours are resolved
 * through the context of the FileViewerTabAdapter passed in, so that adapter must hold a usable
 * context.
 */
package app.files.listeners

import app.records.ui.FileViewerTabAdapter
import app.analytics.AppUtils
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.cysalix.eka.files.databinding.FragmentGmailSyncedAccountsBinding
import com.google.android.material.tabs.TabLayout
import com.cysalix.eka.files.ui.activity.FilesSearchActivity
import databinding.AbhaSessionBinding
import app.dralevio.GmailSyncedAccountsFragment
import org.json.JSONObject
import com.cysalix.eka.R.color as ColorRes
import app.resources3.DrawableResources
import com.cysalix.eka.R.id as IdRes

/**
 * The parameters are untyped and each kind casts them differently. In kind 0, activity is an
 * AbhaSessionBinding, binding a FileViewerTabAdapter and target a FilesSearchActivity. Otherwise
 * activity is a GmailSyncedAccountsFragment, binding a FragmentGmailSyncedAccountsBinding and target a
 * FileViewerTabAdapter.
 */
class TabSyncHandler(val activity: Any, val binding: Any, val target: Any, val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (kind) {
            0 -> {
                if (tab != null) {
                    ((activity as AbhaSessionBinding).viewPager as ViewPager2).setCurrentItem(tab.position)
                    if (tab.customView != null) {
                        tab.customView!!.findViewById<TextView>(IdRes.tv_tab_name)
                            .setTextColor(
                                ContextCompat.getColor(
                                    (binding as FileViewerTabAdapter).context,
                                    ColorRes.text_brand
                                )
                            )
                    }
                    // Position 0 sends type documents and position 1 sends vitals. Any other
                    // position sends an empty JSON object with the search_records_tabs event.
                    val json = JSONObject()
                    if (tab!!.position == 0) {
                        json.put("type", "documents")
                    } else if (tab!!.position == 1) {
                        json.put("type", "vitals")
                    }
                    AppUtils.trackEvent(
                        (target as FilesSearchActivity),
                        "search_records_tabs",
                        json
                    )
                } }
            else -> { if (tab != null) {
                // Position 0 is identified and every other position is needs_review, so this event
                // always carries a type.
                val json = JSONObject()
                if (tab.position == 0) {
                    json.put("type", "identified")
                } else {
                    json.put("type", "needs_review")
                }
                AppUtils.trackEvent(
                    (activity as GmailSyncedAccountsFragment).requireActivity(),
                    "gsync_page_click_synced", json
                )
                (binding as FragmentGmailSyncedAccountsBinding).vpSeldaTroProfiles.setCurrentItem(tab.position)
                if (tab.customView != null) {
                    // The first tab calls updateTabState with false and gets a purple indicator.
                    // Other tabs pass true and take the border_error colour for the indicator.
                    if (tab.position == 0) {
                        (target as FileViewerTabAdapter).updateTabState(tab.customView!!, false)
                        binding.tabLayoutSeldaTroCategories
                            .setSelectedTabIndicatorColor(Color.parseColor("#7265e3"))
                    } else {
                        (target as FileViewerTabAdapter).updateTabState(tab.customView!!, true)
                        binding.tabLayoutSeldaTroCategories
                            .setSelectedTabIndicatorColor(activity.requireActivity()
                                .getColor(ColorRes.border_error)
                            )
                    }
                } } }
        }
    }

    /**
     * Unselection restores text_secondary; the Gmail tabs also reset the count badge.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        when (kind) {
            0 -> { if (tab.customView != null) {
                (tab.customView!!.findViewById<View>(IdRes.tv_tab_name) as TextView).setTextColor(
                    ContextCompat.getColor(
                        (binding as FileViewerTabAdapter).context,
                        ColorRes.text_secondary
                    )
                )
            } }
            else -> { if (tab.customView != null) {
                target as FileViewerTabAdapter
                tab.customView!!.findViewById<TextView>(IdRes.tv_tab_name)
                    .apply {
                        setTextColor(
                            ContextCompat.getColor(
                                target.context,
                                ColorRes.text_secondary
                            )
                        )
                    }
                // The badge goes back to the outlined drawable and the secondary text colour.
                tab.customView!!.findViewById<TextView>(IdRes.tv_count).apply {
                    setBackground(
                        target.context.getDrawable(
                            DrawableResources.round_corner_4dp_secondary_color_outline
                        )
                    )
                    // Clearing the tint lets the outline drawable show in its own colours rather
                    // than under any tint applied earlier.
                    backgroundTintList = null
                    setTextColor(
                        ContextCompat.getColor(
                            target.context,
                            ColorRes.text_secondary
                        )
                    )
                }
            } }
        }
    }

    /**
     * Reselection has no effect in either kind.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
