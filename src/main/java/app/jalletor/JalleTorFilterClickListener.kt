/*
 * Handles taps on the four record filters of the locker home screen. The position given at
 * construction selects a record type and logs it as an enc_file_filter event, using the label text
 * read from the binding. The type is then stored on the activity, the filter highlight is
 * refreshed and records are reloaded. Positions 0, 1 and 2 map to all, prescription and lab
 * report, and every other value maps to others.
 */
package app.jalletor

import android.view.View
import app.analytics.AppUtils
import fileops.DocumentType as RecordType
import databinding.ActivitySecretLockerHomeBinding
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorHomeActivity
import org.json.JSONObject

class JalleTorFilterClickListener(
    val filterBinding: ActivitySecretLockerHomeBinding,
    val activity: JalleTorHomeActivity,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // For example, position 7 takes the else branch, so it selects OTHERS and logs
        // filter_position 3, not 7.
        when (position) {
            0 -> {
                AppUtils.trackEvent(activity, "enc_file_filter", JSONObject().apply {
                    put("filter_name", filterBinding.tvFilterAll.text)
                    put("filter_position", 0)
                })
                // The type is stored before updateFilterSelection and fetchRecords run, so both
                // calls happen after the activity holds the new value.
                activity.selectedFilterType = RecordType.ALL.type
                activity.updateFilterSelection()
                activity.fetchRecords()
            }
            1 -> {
                AppUtils.trackEvent(activity, "enc_file_filter", JSONObject().apply {
                    put("filter_name", filterBinding.tvFilterPrescription.text)
                    put("filter_position", 1)
                })
                activity.selectedFilterType = RecordType.PRESCRIPTION.type
                activity.updateFilterSelection()
                activity.fetchRecords()
            }
            2 -> {
                AppUtils.trackEvent(activity, "enc_file_filter", JSONObject().apply {
                    put("filter_name", filterBinding.tvFilterLabReport.text)
                    put("filter_position", 2)
                })
                activity.selectedFilterType = RecordType.LAB_REPORT.type
                activity.updateFilterSelection()
                activity.fetchRecords()
            }
            else -> {
                AppUtils.trackEvent(activity, "enc_file_filter", JSONObject().apply {
                    put("filter_name", filterBinding.tvFilterOthers.text)
                    put("filter_position", 3)
                })
                activity.selectedFilterType = RecordType.OTHERS.type
                activity.updateFilterSelection()
                activity.fetchRecords()
            }
        }
    }
}
