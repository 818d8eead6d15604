/*
 * Reacts to the share switch of one search-result row. Each change collects the non-null oid of
 * every listed doctor and then shows or hides the doctor list and sets the status text. If the
 * adapter's isActive flag is set, the flag is cleared and the method returns. Otherwise it asks
 * the adapter's listener to share using the collected ids, or an empty list when switched off,
 * then updates the avatar adapter and logs an event.
 */
package app.records.ui

import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.cysalix.eka.R
import app.ui.binding.MyFileItemBinding
import com.cysalix.eka.files.model.MyFileData
import app.analytics.AppUtils
import org.json.JSONObject

class ShareToggleListener(
    private val myFileData: MyFileData,
    private val binding: MyFileItemBinding,
    private val owner: SearchResultViewHolder,
    private val parentAdapter: MyFileAdapter,
    private val position: Int,
    private val doctorPicsAdapter: DoctorPicsAdapter
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val docIds: ArrayList<String> = ArrayList()
        myFileData.doctorsInfo?.let { doctorsInfoList ->
            doctorsInfoList.forEach { doctorInfo ->
                doctorInfo?.oid?.let { oid ->
                    docIds.add(oid)
                }
            }
        }

        val tvShareStatus = binding.tvShareStatus
        val ivShareWithAll = binding.ivShareWithAll
        val doctorsList = binding.doctorsList

        val c = owner.context
        val listener = parentAdapter.fileShareToggleSwitchClickListener

        if (isChecked) {
            doctorsList.isVisible = true
            ivShareWithAll.isVisible = false
            tvShareStatus.text = c.resources.getString(R.string.shared_with)
            // The switch was set while binding the item; only the views are updated
            if (parentAdapter.isActive) {
                parentAdapter.isActive = false
                return
            }
            listener.showDottedDialogAndLoad(myFileData.documentId, position, docIds)
        } else {
            doctorsList.isVisible = false
            ivShareWithAll.isVisible = true
            tvShareStatus.text = c.resources.getString(R.string.share_with_all_my_doctors)
            // This is the same one-shot skip; whichever branch runs first consumes the flag.
            if (parentAdapter.isActive) {
                parentAdapter.isActive = false
                return
            }
            listener.showDottedDialogAndLoad(myFileData.documentId, position, listOf())
        }
        // Reached only when isActive was not set, so a skipped change leaves the avatar adapter's
        // expanded state as it was.
        doctorPicsAdapter.expanded = isChecked

        val obj = JSONObject()
        obj.put("share_toggle", isChecked)
        AppUtils.trackEvent(c, "files_click", obj)
    }
}
