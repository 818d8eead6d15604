/*
 * Adapts ViewPager2 page-change events to several screens, with kind deciding how target is read.
 * Kinds 0, 1 and 3 keep a TabLayout in step with the selected page, and kind 6 records a
 * beneficiary id on an appointment confirmation activity. Scroll events are forwarded only for
 * kind 8, while page selection falls back to list dispatch for every unlisted kind.
 */
package app.abha.ui2

import androidx.viewpager2.widget.ViewPager2
import databinding.AbhaSessionBinding
import app.analytics.AppUtils
import databinding.ActivityCompareRecordsBinding
import app.common.MultiRoleHolder
import app.resources6.AppointmentStore
import eka.care.cowin.model.response.BeneficiaryGroupMember
import com.google.android.material.tabs.TabLayout
import eka.care.cowin.ui.activity.CowinAppointmentConfirmationActivity
import java.util.ConcurrentModificationException

// Kind 8 holds a list of callbacks in target and forwards every event to each of them.
@Suppress("UNCHECKED_CAST")
class TabPageListener(val target: Any, val kind: Int) : ViewPager2.OnPageChangeCallback() {

    /**
     * Creates an empty list with room for three callbacks; listeners are registered by adding them
     * to target.
     */
    constructor() : this(ArrayList<ViewPager2.OnPageChangeCallback>(3), 8)

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            8 -> try {
                for (callback in target as ArrayList<ViewPager2.OnPageChangeCallback>) {
                    callback.onPageScrollStateChanged(state)
                }
            } catch (e: ConcurrentModificationException) {
                // Adding or removing a list entry during this loop raises
                // ConcurrentModificationException, which is rethrown with a clearer message and
                // the original cause.
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
        }
    }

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
                // Passing true also moves the tab indicator to the chosen tab.
                tabMain.selectTab(tabMain.getTabAt(index), true)
            }
            1 -> {
                val tabLayout = (target as ActivityCompareRecordsBinding).tabLayout as TabLayout
                tabLayout.selectTab(tabLayout.getTabAt(index), true)
            }
            3 -> {
                val tabLayout = (target as AbhaSessionBinding).tabLayout as TabLayout
                tabLayout.selectTab(tabLayout.getTabAt(index), true)
            }
            6 -> {
                // The page index is used directly as an index into AppointmentStore.bookedSlots,
                // so pages and slots must match in order and count.
                val beneficiaryId = (AppointmentStore.bookedSlots[index] as BeneficiaryGroupMember).beneficiaryRefId.toString()
                (target as CowinAppointmentConfirmationActivity).beneficiaryId = beneficiaryId
            }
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
