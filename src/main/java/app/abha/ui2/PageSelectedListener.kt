package app.abha.ui2

import app.analytics.AppUtils
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import databinding.ActivityFileViewerBinding
import com.google.android.material.tabs.TabLayout
import com.cysalix.eka.files.ui.activity.FileViewerActivity
import app.core.helpers.ObjectHolder
import logging.LogConfig
import org.json.JSONObject

/**
 * host and target must match mode. Mode 0 needs a LinkedRecordsTabsFragment and an
 * ObjectHolder binding. Any other mode needs a FileViewerActivity and
 * an ActivityFileViewerBinding. A mismatch throws ClassCastException.
 */
class PageSelectedListener(
    val host: Any,
    val target: ViewBinding,
    val mode: Int,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (mode) {
            // Provider pager: logs the opened tab and keeps the tab strip in sync
            0 -> {
                val fragment = host as LinkedRecordsTabsFragment
                // Only pages 0 and 1 are logged, but the tab strip is synced for every position.
                when (position) {
                    0 -> {
                        val context = fragment.requireContext()
                        AppUtils.trackEvent(
                            context,
                            "abha_clicks",
                            JSONObject().put("type", "provider_visits")
                        )
                    }
                    1 -> {
                        val context = fragment.requireContext()
                        AppUtils.trackEvent(
                            context,
                            "abha_clicks",
                            JSONObject().put("type", "provider_details")
                        )
                    }
                }
                val tabLayout = (target as ObjectHolder).quinary as TabLayout
                tabLayout.selectTab(tabLayout.getTabAt(position), true)
            }
            // File viewer: moves the selection marker to the new page
            else -> {
                val message = "position in onPageSelected() = $position"
                if (LogConfig.debugLogEnabled) {
                    Log.d("log", message ?: "Something went wrong!")
                }
                val activity = host as FileViewerActivity
                // The old selection is redrawn before selectedPosition changes, so it loses its
                // marker. The new page is redrawn afterwards.
                activity.filesViewAdapter
                    .notifyItemChanged(activity.filesViewAdapter.selectedPosition)
                activity.filesViewAdapter.selectedPosition = position
                activity.filesViewAdapter.notifyItemChanged(position)
                (target as ActivityFileViewerBinding).rvFileTileView.scrollToPosition(position)
            }
        }
    }
}
