/*
 * Keeps a ViewPager2 in step with a TabLayout and restyles tabs on selection, with three variants
 * chosen by kind. Kinds 0 and else change the tv_tab_name text colour: text_brand when a tab is
 * selected, text_secondary when it is unselected. Kind 1 instead sets tab_view_bg on the tab's
 * cl_custom_tab_view_root when it is selected and clears it when unselected. Reselecting a tab
 * does nothing. The three variants take their pager from different fields: quaternary, septenary
 * and viewPager.
 */
package app.abha.ui2

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.common.MultiRoleHolder
import app.core.helpers.ObjectHolder
import app.records.ui.FileViewerTabAdapter
import com.cysalix.eka.R.color as ColorRes
import app.resources11.DrawableRes
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R as ResourceIds
import databinding.ActivityCompareRecordsBinding
import com.cysalix.eka.files.ui.activity.CompareRecordsActivity
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener

/**
 * kind fixes how owner and target are cast. With 0 they are FileViewerTabAdapter and
 * MultiRoleHolder. With 1 they are ObjectHolder and FileViewerTabAdapter. Any other value means
 * ActivityCompareRecordsBinding and CompareRecordsActivity. Any other pairing throws ClassCastException.
 */
internal class TabStyleListener(private val kind: Int, private val owner: Any, private val target: Any) : OnTabSelectedListener {
    override fun onTabSelected(tab: Tab?) {
        when (kind) {
            0 -> {
                // In kind 0, a null tab returns before any cast, so wrong owner or target types go
                // unnoticed in that case.
                val pa = tab ?: return
                val adapter = owner as FileViewerTabAdapter
                val binding = target as MultiRoleHolder
                // A tab with no view returns here, before the pager moves, so in kind 0 neither
                // the colour nor the page changes.
                val view = pa.view ?: return
                (view.findViewById<View>(IdRes.tv_tab_name) as TextView).setTextColor(
                    ContextCompat.getColor(adapter.context, ColorRes.text_brand)
                )
                (binding.quaternary as ViewPager2).currentItem = pa.position
            }
            1 -> {
                // Unlike kind 0, the casts run before the null-tab check, and the page changes
                // before the view check, so a tab with no view still switches the page.
                val binding = owner as ObjectHolder
                val adapter = target as FileViewerTabAdapter
                (binding.septenary as ViewPager2).currentItem = tab?.position ?: return
                // After the elvis return, tab is non-null here.
                val rootView = tab.view ?: return
                rootView.findViewById<ConstraintLayout>(IdRes.cl_custom_tab_view_root).background = ContextCompat.getDrawable(adapter.context, DrawableRes.tab_view_bg)
            }
            else -> {
                val binding = owner as ActivityCompareRecordsBinding
                val activity = target as CompareRecordsActivity
                // The page moves first, so a null tab view skips only the text colour.
                binding.viewPager.currentItem = tab?.position ?: return
                val rootView = tab.view ?: return
                (rootView.findViewById<View>(ResourceIds.id.tv_tab_name) as TextView).setTextColor(
                    ContextCompat.getColor(activity.compareRecordsAdapter.context, ResourceIds.color.text_brand)
                )
            }
        }
    }

    override fun onTabUnselected(tab: Tab) {
        // This method casts only what it needs: kind 0 uses owner only, kind 1 uses neither, and
        // the else branch uses target only.
        when (kind) {
            0 -> {
                val adapter = owner as FileViewerTabAdapter
                val pa = tab
                val view = pa.view ?: return
                (view.findViewById<View>(IdRes.tv_tab_name) as TextView).setTextColor(
                    ContextCompat.getColor(adapter.context, ColorRes.text_secondary)
                )
            }
            1 -> {
                val pa = tab
                val view = pa.view ?: return
                // A null background undoes the tab_view_bg that was set when the tab was selected.
                view.findViewById<ConstraintLayout>(IdRes.cl_custom_tab_view_root).background = null
            }
            else -> {
                val activity = target as CompareRecordsActivity
                val pa = tab
                val view = pa.view ?: return
                (view.findViewById<View>(ResourceIds.id.tv_tab_name) as TextView).setTextColor(
                    ContextCompat.getColor(activity.compareRecordsAdapter.context, ResourceIds.color.text_secondary)
                )
            }
        }
    }

    /**
     * Reselecting changes neither the pager nor any tab styling.
     */
    override fun onTabReselected(tab: Tab) {}
}
