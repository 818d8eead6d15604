/*
 * Reacts to TabLayout selection for three screens chosen by kind, casting target to the matching
 * type. Kind 0 drives the file viewer's ViewPager2, recolours tab labels and records page views.
 * Kind 1 stores the selected beneficiary on the appointment confirmation screen. Other kinds only
 * page a ViewPager.
 */
package app.files.listeners

import app.records.ui.FileViewerTabAdapter
import app.analytics.AppUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.resources6.AppointmentStore
import com.google.android.material.tabs.TabLayout
import com.cysalix.eka.files.ui.activity.FileViewerWithWelviTixActivity
import eka.care.cowin.model.response.BeneficiaryGroupMember
import eka.care.cowin.ui.activity.CowinAppointmentConfirmationActivity
import com.cysalix.eka.R.color as ColorRes
import com.cysalix.eka.R.id as IdRes

class TabSelectHandler(val target: KeyEvent.Callback, val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (kind) {
            0 -> {
                if (tab != null) {
                    ((target as FileViewerWithWelviTixActivity).binding.vpWelviTix as ViewPager2).setCurrentItem(tab.position)
                    if (tab.customView != null) {
                        tab.customView!!.findViewById<TextView>(IdRes.tv_tab_name)
                            .setTextColor(
                                ContextCompat.getColor(
                                    target.welviTixFragmentsAdapter.context,
                                    ColorRes.text_brand
                                )
                            )
                    }
                    // Position 0 is logged as smart_report and position 1 as original_file; other
                    // positions log nothing.
                    if (tab!!.position == 0) {
                        AppUtils.trackPageView(target, "smart_report", null)
                    } else if (tab!!.position == 1) {
                        AppUtils.trackPageView(target, "original_file", null)
                    }
                } }
            1 -> { target as CowinAppointmentConfirmationActivity
                if (tab != null) {
                    // The tab position indexes AppointmentStore.bookedSlots directly, so the tabs
                    // must be in the same order as that list and every entry must be non-null.
                    val dependentModel =
                        AppointmentStore.bookedSlots[tab!!.position] as BeneficiaryGroupMember?
                    val bId: String = dependentModel!!.beneficiaryRefId.toString()
                    target.beneficiaryId = bId
                } }
            else -> { (target as ViewPager).setCurrentItem(tab!!.position) }
        }
    }

    /**
     * Only kind 0 reacts here. It returns the label to text_secondary, so only the selected tab
     * keeps text_brand.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        when (kind) {
            0 -> { kotlin.run { if (tab.customView != null) {
                (tab.customView!!.findViewById<View>(IdRes.tv_tab_name) as TextView).setTextColor(
                    ContextCompat.getColor(
                        (target as FileViewerWithWelviTixActivity).welviTixFragmentsAdapter.context,
                        ColorRes.text_secondary
                    )
                )
            } } }
            else -> {}
        }
    }

    /**
     * Reselecting a tab does nothing in any kind.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

}
