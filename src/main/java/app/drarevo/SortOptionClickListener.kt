/*
 * Handles a tap on one of the two sort options in FileSortOptionsBottomSheet: sortBy 0 selects
 * upload date "ut", and any other value selects document date "dt". Each tap logs an analytics
 * event, stores the choice on the application through AppBridge under a key chosen by
 * encryptedRecordsFlow, and dismisses the sheet. sortType holds the selection that was current
 * when the listener was built, and it decides whether the encrypted screen is updated and
 * refetched.
 */
package app.drarevo

import android.view.View
import app.analytics.AppUtils
import app.base.AppBridge
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorHomeActivity
import org.json.JSONObject

class SortOptionClickListener(
    private val fileSortOptionsBottomSheet: FileSortOptionsBottomSheet, private val sortType: String?,
    private val sortBy: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only 0 means upload date. Every other value, including negatives, falls into the
        // document date branch.
        when(sortBy) {
            0 -> {
                val jsonObj = JSONObject()
                // The type field tells the two options apart, because both branches log under the
                // same event name.
                jsonObj.put("type", "sort_upload_date")
                // Encrypted and plain lists use different event names and setting keys, so each
                // list keeps its own saved sort.
                if (fileSortOptionsBottomSheet.encryptedRecordsFlow) {
                    AppUtils.trackEvent(fileSortOptionsBottomSheet.requireContext(), "enc_files_click", jsonObj)
                    (fileSortOptionsBottomSheet.requireActivity().application as AppBridge).setValue("ENCRYPTED_FILE_SORT_SELECTION", "ut")
                    // Records are refetched only when the choice changes. In the encrypted flow
                    // the listener must be a JalleTorHomeActivity, or the cast throws.
                    if(sortType != "ut") {
                        val encSortOptionChangeListener = fileSortOptionsBottomSheet.sortViewModel
                        (encSortOptionChangeListener as JalleTorHomeActivity).apply {
                            sortSelection = "ut"
                            updateSortLabel()
                            fetchRecords()
                        }
                    }
                } else {
                    AppUtils.trackEvent(fileSortOptionsBottomSheet.requireContext(), "files_click", jsonObj)
                    (fileSortOptionsBottomSheet.requireActivity().application as AppBridge).setValue("FILE_SORT_SELECTION", "ut")
                    if(sortType != "ut") {
                        val fileSortChangeListener = fileSortOptionsBottomSheet.sortViewModel
                    }
                }
                // The sheet is dismissed whether or not the choice changed.
                fileSortOptionsBottomSheet.dismiss()
            }
            else -> {
                val jsonObj = JSONObject()
                jsonObj.put("type", "sort_document_date")
                if (fileSortOptionsBottomSheet.encryptedRecordsFlow) {
                    AppUtils.trackEvent(fileSortOptionsBottomSheet.requireContext(), "enc_files_click", jsonObj)
                    (fileSortOptionsBottomSheet.requireActivity().application as AppBridge).setValue("ENCRYPTED_FILE_SORT_SELECTION", "dt")

                    // Same rule as the first branch: the refetch happens only when "dt" differs
                    // from the selection at build time.
                    if(sortType != "dt") {
                        val encSortOptionChangeListener = fileSortOptionsBottomSheet.sortViewModel
                        (encSortOptionChangeListener as JalleTorHomeActivity).apply {
                            sortSelection = "dt"
                            updateSortLabel()
                            fetchRecords()
                        }
                    }
                } else {
                    AppUtils.trackEvent(fileSortOptionsBottomSheet.requireContext(), "files_click", jsonObj)
                    (fileSortOptionsBottomSheet.requireActivity().application as AppBridge).setValue("FILE_SORT_SELECTION", "dt")
                    if(sortType != "dt") {
                        val fileSortChangeListener = fileSortOptionsBottomSheet.sortViewModel
                    }
                }
                // Dismissal here also runs in both flows, after the setting is stored.
                fileSortOptionsBottomSheet.dismiss()
            }
        }
    }
}
