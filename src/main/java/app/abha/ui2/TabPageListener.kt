package app.abha.ui2

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import databinding.AbhaSessionBinding
import app.analytics.AppUtils
import bindings.CowinOtpBinding
import app.common.MultiRoleHolder
import app.drarevo.OriginalFileFragment
import app.resources6.AppointmentStore
import app.ui.binding.BottomSheetController
import app.ui.collapse.CollapsibleTarget
import logging.LogConfig as ProfileUi
import com.google.android.material.tabs.TabLayout
import com.cysalix.eka.files.ui.activity.FileViewerWithWelviTixActivity
import eka.care.cowin.ui.activity.CowinAppointmentConfirmationActivity
import java.util.ConcurrentModificationException

// Kind 8 holds a list of callbacks in target and forwards every event to each of them.
@Suppress("UNCHECKED_CAST")
class TabPageListener(val target: Any, val kind: Int) : ViewPager2.OnPageChangeCallback() {

    /**
     * The no-argument form is kind 8 with an empty list. Callbacks must be added to target before
     * any event arrives, or events go nowhere.
     */
    constructor() : this(ArrayList<ViewPager2.OnPageChangeCallback>(3), 8)

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            7 -> (target as CollapsibleTarget).setExpanded(false)
            // Kind 7 collapses on every scroll-state change, not only on page selection.
            8 -> try {
                for (callback in target as ArrayList<ViewPager2.OnPageChangeCallback>) {
                    callback.onPageScrollStateChanged(state)
                }
            } catch (e: ConcurrentModificationException) {
                // ArrayList's iterator throws when a callback adds or removes entries mid-loop. It
                // is rethrown with the cause kept, and later callbacks miss the event.
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
        }
    }

    /**
     * Only kind 8 uses scroll offsets. Every other kind ignores them.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            8 -> try {
                for (callback in target as ArrayList<ViewPager2.OnPageChangeCallback>) {
                    callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
        }
    }

    override fun onPageSelected(index: Int) {
        when (kind) {
            0 -> {
                val tabMain = (target as MultiRoleHolder).secondary as TabLayout
                // Passing true also moves the tab indicator, so the strip matches the swiped page.
                tabMain.selectTab(tabMain.getTabAt(index), true)
            }
            1 -> {
                val tabLayout = (target as CowinOtpBinding).tabLayout as TabLayout
                tabLayout.selectTab(tabLayout.getTabAt(index), true)
            }
            2 -> {
                val activity = target as FileViewerWithWelviTixActivity
                val tabLayout = activity.binding.tabLayout as TabLayout
                tabLayout.selectTab(tabLayout.getTabAt(index), true)
                // Index 0 is tracked as the smart report and 1 as the original file. Any other
                // index selects its tab without tracking.
                when (index) {
                    0 -> AppUtils.trackPageView(activity, "smart_report", null)
                    1 -> AppUtils.trackPageView(activity, "original_file", null)
                }
            }
            3 -> {
                val tabLayout = (target as AbhaSessionBinding).tabLayout as TabLayout
                tabLayout.selectTab(tabLayout.getTabAt(index), true)
            }
            4 -> {
                val message = "position in onPageSelected() = $index"
                if (ProfileUi.debugLogEnabled) Log.d("log", message ?: "Something went wrong!")
                val fragment = target as OriginalFileFragment
                val adapter1 = fragment.filesViewAdapter
                // The old position must be notified before selectedPosition is overwritten, so the
                // old item redraws as unselected.
                adapter1.notifyItemChanged(adapter1.selectedPosition)
                val adapter2 = fragment.filesViewAdapter
                adapter2.selectedPosition = index
                adapter2.notifyItemChanged(index)
                (fragment.binding.recyclerView as RecyclerView).scrollToPosition(index)
                // If selectedDocIds is null, lastDocumentType becomes null and currentDocId
                // becomes empty. A list shorter than the pager makes get(index) throw.
                fragment.viewModel.lastDocumentType = fragment.viewModel.selectedDocIds?.get(index)?.assetUrl
                fragment.viewModel.currentDocId = fragment.viewModel.selectedDocIds?.get(index)?.shareText ?: ""
            }
            5 -> {
                val tabLayout = (target as BottomSheetController).tabLayout as TabLayout
                tabLayout.selectTab(tabLayout.getTabAt(index), true)
            }
            6 -> {
                // Pages map one-to-one onto bookedSlots. A page beyond its size throws
                // IndexOutOfBoundsException.
                val beneficiaryId = AppointmentStore.bookedSlots[index].beneficiaryRefId.toString()
                (target as CowinAppointmentConfirmationActivity).beneficiaryId = beneficiaryId
            }
            7 -> (target as CollapsibleTarget).setExpanded(false)
            else -> try {
                for (callback in target as ArrayList<ViewPager2.OnPageChangeCallback>) {
                    callback.onPageSelected(index)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
        }
    }
}
