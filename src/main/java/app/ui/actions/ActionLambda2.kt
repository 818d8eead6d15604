package app.ui.actions

import android.content.Intent
import app.records.ui.DoctorPicsAdapter
import app.records.ui.ParameterBindingViewHolder
import com.cysalix.eka.files.model.response.DoctorInfo
import com.cysalix.eka.files.ui.activity.ShareRecordWithDoctorsActivity

/**
 * Kind 18, a tap on a record's doctor pictures: opens the doctors the record is shared with, as
 * the share row does (ShareWithDoctorsAction), from the adapter's list, switch state and document id.
 */
class ActionLambda2(
    private val kind: Int,
    private val holder: ParameterBindingViewHolder,
    private val adapter: DoctorPicsAdapter,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> {
                val intent = Intent(holder.context, ShareRecordWithDoctorsActivity::class.java)
                intent.putExtra("share_with_doctors_switch_state", adapter.expanded)
                intent.putExtra("share_with_doctors_list", adapter.doctorPics?.let { ArrayList<DoctorInfo>(it) })
                intent.putExtra("doc_id", adapter.label)
                holder.context.startActivity(intent)
            }
        }
    }
}
