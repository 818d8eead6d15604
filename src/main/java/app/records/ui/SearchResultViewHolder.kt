/*
 * List item holder for document search results. openSearchResult logs analytics, stores the click
 * position and a review count parsed from the item on the hosting search fragment, and then opens
 * the document viewer through the application's navigation bridge. setShareWithDoctorViews2 binds
 * the doctor avatars and the share switch for one row and wires up ShareToggleListener and
 * ShareWithDoctorsAction. It uses the adapter's isActive flag so that syncing the switch to the
 * data is not treated as a user change.
 */
package app.records.ui

import android.content.Context
import android.util.Log
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.analytics.AppUtils
import app.analytics.ClickThrottle
import app.base.AppBridge
import com.cysalix.eka.R
import app.ui.binding.MyFileItemBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.cysalix.eka.files.model.MyFileData
import logging.LogConfig as DebugConfig
import app.drarevo.SearchDocumentsFragment as FilesFragment
import org.json.JSONObject

class SearchResultViewHolder(
    val parentAdapter: MyFileAdapter,
    val context: Context,
    binding: ViewBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    val binding: ViewBinding = binding

    fun openSearchResult(fileData: MyFileData, position: Int) {
        val obj = JSONObject()
        obj.put("type", "documents_search")
        obj.put("click_position", position)
        // This event is sent before the document id check, so it fires even when nothing else
        // follows.
        AppUtils.trackEvent(context, "files_search_result_click", obj)

        // Number at the start of the observations text, up to the first space
        val needsReviewCount =
            if (fileData.postAnalyzerObservations.isNullOrEmpty()) 0 else
                fileData.postAnalyzerObservations?.indexOf(" ")?.takeIf { it >= 0 }
                    ?.let { fileData.postAnalyzerObservations?.substring(0, it)?.toIntOrNull() ?: 0 }
                    ?: 0
        // Example for the count above: observations "3 values need review" give 3, while "review
        // pending" or text without any space give 0. A null document id ends the call here, after
        // the first event.
        fileData.documentId?.let { _documentId ->
            val fileSelected: FilesFragment = parentAdapter.fileSelectedListener

            // The fragment reference is non-null, so this block always runs once a document id
            // exists.
            fileSelected.let {
                val hasWelviTix = fileData.hasWelviTix
                val docDate = fileData.fileDate
                val filesCount = fileData.filesCount
                val s = fileData.cta
                val analyticsData = JSONObject().apply {
                    put("click_position", position)
                }

                AppUtils.trackEvent(it.requireContext(), "file_search_result_clicked", analyticsData)
                // The click position, a cleared reviewEventSent flag and the parsed count are left
                // on the fragment before the viewer opens.
                it.selectedItemPos = position
                it.reviewEventSent = false
                it.needsReviewCount = needsReviewCount
                // Payload for the pdf destination: the document id, two viewer flags, and the
                // item's hasWelviTix value, date and file count.
                val obj = JSONObject().apply {
                    put("doc_id", _documentId)
                    put("viewerFromFiles", true)
                    put("show_share_with_doctors", true)
                    put("hasWelviTix", hasWelviTix)
                    put("docDate", docDate)
                    put("filesCount", filesCount)
                }
                (it.requireActivity().application as AppBridge).navigateTo(
                    it.requireActivity(),
                    "pdf",
                    obj
                )

            }

        }
    }

    /**
     * Rebinds the sharing section for the row at position, reading the row's data from the
     * adapter's current list. Any failure, including an out-of-range position, is caught and
     * logged only when debug logging is on.
     */
    fun setShareWithDoctorViews2(binding: MyFileItemBinding, position: Int) {
        try {
            val myFileData = parentAdapter.currentList[position] as MyFileData
            // A new avatar adapter is built on every bind and receives the doctor count (0 when
            // the list is null), the share state, the list and the document id.
            val doctorPicsAdapter = DoctorPicsAdapter(
                context,
                myFileData.doctorsInfo?.size ?: 0,
                myFileData.isSharedWithDoctors,
                myFileData.doctorsInfo,
                myFileData.documentId
            )

            val doctorsList: RecyclerView = binding.doctorsList
            val shareToggle: SwitchMaterial = binding.shareToggle
            doctorsList.adapter = doctorPicsAdapter
            doctorPicsAdapter.submitList(myFileData.doctorsInfo)
            // The listener is attached before the switch is synced, so the sync below reaches the
            // new listener rather than one from an earlier bind.
            shareToggle.setOnCheckedChangeListener(
                ShareToggleListener(
                    myFileData,
                    binding,
                    this,
                    parentAdapter,
                    position,
                    doctorPicsAdapter
                )
            )
            // When the switch and the data differ, setting isChecked fires ShareToggleListener.
            // That listener updates the views, sees isActive, clears it and returns without
            // calling showDottedDialogAndLoad.
            if (shareToggle.isChecked != myFileData.isSharedWithDoctors) {
                // Lets the listener skip the change made here
                parentAdapter.isActive = true
                shareToggle.isChecked = myFileData.isSharedWithDoctors
            } else {
                // When they already match, no change event fires, so the views are set here the
                // same way the listener would set them.
                val isChecked = shareToggle.isChecked
                val c = context
                val tvShareStatus = binding.tvShareStatus
                val ivShareWithAll = binding.ivShareWithAll
                val doctorsList = binding.doctorsList
                if (isChecked) {
                    doctorsList.isVisible = true
                    ivShareWithAll.isVisible = false
                    tvShareStatus.text = c.resources.getString(R.string.shared_with)
                } else {
                    doctorsList.isVisible = false
                    ivShareWithAll.isVisible = true
                    tvShareStatus.text = c.resources.getString(R.string.share_with_all_my_doctors)
                }
            }

            // Clicks on the whole sharing section are passed through ClickThrottle to
            // ShareWithDoctorsAction for this row.
            binding.shareWithDoctorsLayout.setOnClickListener(
                ClickThrottle(
                    ShareWithDoctorsAction(
                        parentAdapter, position, this, myFileData, binding
                    )
                )
            )

        } catch (e: Exception) {
            if (DebugConfig.isLoggingEnabled) {
                Log.e("log", "Exception in setShareWithDoctorViews() = ", e)
            }
        }
    }
}
