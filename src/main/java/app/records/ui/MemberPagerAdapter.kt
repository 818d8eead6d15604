/*
 * Supplies the pages of a ViewPager2 in one of two modes, fixed by the constructor used. In mode 1
 * the page count is read from AppointmentStore.bookedSlots on every call. Each mode 1 page is a
 * new CowinAppointmentConfirmationFragment filled with one booked beneficiary and with values
 * taken from the confirmation activity. In mode 0 pages are taken from the fragment list held in
 * source.
 */
package app.records.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.resources6.AppointmentStore
import cowin.ui.CowinAppointmentConfirmationFragment
import eka.care.cowin.model.response.BeneficiaryGroupMember
import eka.care.cowin.ui.activity.CowinAppointmentConfirmationActivity

class MemberPagerAdapter : androidx.viewpager2.adapter.FragmentStateAdapter {

    // 0: pages come from a fragment list; 1: pages are built for the booked beneficiaries
    val mode: Int

    // the fragment list in mode 0, the confirmation activity in mode 1
    val source: Any

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle) {
        mode = 0
        source = ArrayList<Fragment>()
    }

    constructor(
        confirmationActivity: CowinAppointmentConfirmationActivity,
        activity: FragmentActivity
    ) : super(activity) {
        mode = 1
        source = confirmationActivity
    }

    /**
     * The count in mode 1 follows the shared store at call time, so it matches createFragment only
     * while bookedSlots keeps the same size.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> (source as ArrayList<*>).size
            else -> AppointmentStore.bookedSlots.size
        }
    }

    /**
     * The casts of source follow from mode, an ArrayList in mode 0 and the confirmation activity
     * in mode 1, so mode and source must stay paired.
     */
    override fun createFragment(position: Int): Fragment {
        return when (mode) {
            0 -> (source as ArrayList<Fragment>)[position]
            else -> CowinAppointmentConfirmationFragment().apply {
                // Each bookedSlots entry is cast to BeneficiaryGroupMember; slotTime receives
                // cowinSlot and slotDate receives appointmentId.
                beneficiary = AppointmentStore.bookedSlots[position] as BeneficiaryGroupMember
                val confirmationActivity = this@MemberPagerAdapter.source as CowinAppointmentConfirmationActivity
                slotTime = confirmationActivity.cowinSlot
                slotDate = confirmationActivity.appointmentId
            }
        }
    }
}
