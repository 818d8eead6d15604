/*
 * Serves as both a tab-configuration strategy and an activity-result callback, with the integer
 * type chosen per instance. Tab labels come from the shared AppointmentStore.bookedSlots list,
 * indexed by tab position.
 */
package app.parsing

import app.resources6.AppointmentStore
import eka.care.cowin.model.response.BeneficiaryGroupMember
import androidx.activity.result.ActivityResult as ActionResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@Suppress("UNCHECKED_CAST", "ClassName")

class TaskDispatcher(
    val type:Int
): ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(holder: TabLayout.Tab, position: Int) {
        // The position must be a valid index into bookedSlots, and that element must be a
        // BeneficiaryGroupMember, or tab setup throws.
        holder.setText((AppointmentStore.bookedSlots[position] as BeneficiaryGroupMember).name)
    }

    override fun onActivityResult(o: ActivityResult) {
        when(type) {
            21 -> {
                val result = o as ActionResult
            }
            else ->  {
                val result = o as ActionResult
            }
        }
    }

}
