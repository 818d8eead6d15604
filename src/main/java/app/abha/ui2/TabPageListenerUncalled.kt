// Parts that R8 merged into TabPageListener and that nothing in the app calls, moved here unchanged; out of the build (README)
// (page kinds 2, 4, 5 and 7, which no caller constructs).
package app.abha.ui2

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AppUtils
import app.drarevo.OriginalFileFragment
import app.ui.binding.BottomSheetController
import app.ui.collapse.CollapsibleTarget
import logging.LogConfig
import com.google.android.material.tabs.TabLayout
import com.cysalix.eka.files.ui.activity.FileViewerWithWelviTixActivity

/**
 * Reacts to ViewPager2 page events in the way kind selects. target is cast to the type that kind
 * expects, and kinds with no branch ignore the event.
 */
class TabPageListenerUncalled(val target: Any, val kind: Int) : ViewPager2.OnPageChangeCallback() {

    /**
     * Only kind 7 acts on scroll-state changes, and it collapses its target on every state,
     * whatever the value.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            7 -> (target as CollapsibleTarget).setExpanded(false)
        }
    }

    /**
     * The selected page index drives each branch below.
     */
    override fun onPageSelected(index: Int) {
        when (kind) {
            // Kind 2 keeps the activity's tab row in step with the swiped page and tracks a page
            // view for the first two pages.
            2 -> {
                val activity = target as FileViewerWithWelviTixActivity
                val tabLayout = activity.binding.tabLayout as TabLayout
                tabLayout.selectTab(tabLayout.getTabAt(index), true)
                // Index 0 tracks "smart_report" and index 1 tracks "original_file". Any higher
                // index selects the tab but tracks nothing.
                when (index) {
                    0 -> AppUtils.trackPageView(activity, "smart_report", null)
                    1 -> AppUtils.trackPageView(activity, "original_file", null)
                }
            }
            // Kind 4 moves the highlight in the file strip to the new page and scrolls the strip
            // there.
            4 -> {
                val message = "position in onPageSelected() = $index"
                if (LogConfig.debugLogEnabled) Log.d("log", message ?: "Something went wrong!")
                val fragment = target as OriginalFileFragment
                val adapter1 = fragment.filesViewAdapter
                // The old row is redrawn before selectedPosition changes, because after the change
                // the adapter no longer holds the old index. Example: moving from 1 to 3 redraws
                // row 1, then sets 3 and redraws row 3.
                adapter1.notifyItemChanged(adapter1.selectedPosition)
                val adapter2 = fragment.filesViewAdapter
                adapter2.selectedPosition = index
                adapter2.notifyItemChanged(index)
                fragment.binding.recyclerView.scrollToPosition(index)
                // Both fields come from the same entry of selectedDocIds. A null list leaves
                // lastDocumentType null and sets currentDocId to "".
                fragment.viewModel.lastDocumentType = fragment.viewModel.selectedDocIds?.get(index)?.assetUrl
                fragment.viewModel.currentDocId = fragment.viewModel.selectedDocIds?.get(index)?.shareText ?: ""
            }
            // Kind 5 does the same tab sync for the bottom sheet's tab row.
            5 -> {
                val tabLayout = (target as BottomSheetController).tabLayout as TabLayout
                tabLayout.selectTab(tabLayout.getTabAt(index), true)
            }
            // Kind 7 collapses on selection too, so any page move leaves the target collapsed.
            7 -> (target as CollapsibleTarget).setExpanded(false)
        }
    }
}
