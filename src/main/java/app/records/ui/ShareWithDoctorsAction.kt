/*
 * Click action for a row's sharing section. It records the row position on the search fragment,
 * logs an analytics event, and opens ShareRecordWithDoctorsActivity with the switch state, doctor
 * list and document id, using a slide-up transition.
 */
package app.records.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.cysalix.eka.R
import app.ui.binding.MyFileItemBinding
import com.cysalix.eka.files.model.MyFileData
import com.cysalix.eka.files.model.response.DoctorInfo
import com.cysalix.eka.files.ui.activity.ShareRecordWithDoctorsActivity
import app.analytics.AppUtils
import org.json.JSONObject

class ShareWithDoctorsAction(
    private val parentAdapter: MyFileAdapter,
    private val position: Int,
    private val owner: SearchResultViewHolder,
    private val myFileData: MyFileData,
    private val binding: MyFileItemBinding
) : Function0<Unit> {
    override fun invoke() {
        val listener = parentAdapter.fileSelectedListener
        listener.selectedItemPos = position

        // The state is read from the switch at click time, not from
        // myFileData.isSharedWithDoctors.
        val isChecked = binding.shareToggle.isChecked
        val obj: JSONObject = JSONObject().apply { put("type", "share_doctor_info") }
        val c = owner.context
        AppUtils.trackEvent(c, "files_click", obj)
        val i = Intent(c, ShareRecordWithDoctorsActivity::class.java)
        i.putExtra("share_with_doctors_switch_state", isChecked)
        // The safe cast sends null when doctorsInfo is null or is not an ArrayList.
        i.putExtra("share_with_doctors_list", myFileData.doctorsInfo as? ArrayList<DoctorInfo>)
        i.putExtra("doc_id", myFileData.documentId)
        // The context must be an AppCompatActivity, because the transition call after
        // startActivity casts it.
        c.startActivity(i)
        (c as AppCompatActivity).overridePendingTransition(
            R.anim.slide_up,
            R.anim.hold
        )

    }
}
