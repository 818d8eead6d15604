/*
 * Lists a person's unlinked documents and lets them link all of them or just the selected ones. On
 * create it starts the unlinked-documents fetch, which flows through the view model's unlink and
 * records observers into the records list that the adapter shows. Confirming in the popup stores
 * the chosen documents in linkedRecords and calls linkDocuments. A true value on filters then
 * swaps in the success screen, and a result from activityLauncher drops the confirmed documents
 * from the list.
 */
package com.cysalix.eka.files.ui.activity

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.records.ui.FileDuplicateAdapter
import app.analytics.AppUtils
import base.BaseActivity
import bindings.LinkRecordsBinding
import com.cysalix.eka.files.model.response.BatchDocsResponse
import com.cysalix.eka.files.model.response.DocumentDetails
import com.cysalix.eka.files.model.response.UnlinkedDocsResp
import logging.LogConfig
import dialogs.DottedDialogFragment
import kotlinx.coroutines.launch
import listeners.FileDuplicateSelectListener
import org.json.JSONObject
import com.cysalix.eka.R
import app.files.viewmodel.MyFilesViewModel
import app.files.viewmodel.unlinkedDocsFetch

class LinkRecordsActivity : BaseActivity(), FileDuplicateSelectListener {
    private lateinit var binding: LinkRecordsBinding
    private var adapter: FileDuplicateAdapter? = null
    private var dialogHelper: DottedDialogFragment? = null
    private val records = arrayListOf<DocumentDetails>()
    internal lateinit var viewModel: MyFilesViewModel
    private val linkedRecords = arrayListOf<DocumentDetails>()
    /**
     * Runs on any result code: it removes whatever was last confirmed from the shown list, using
     * DocumentDetails equality, then empties linkedRecords so the next confirmation starts fresh.
     */
    internal val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        records.removeAll(linkedRecords.toSet())
        linkedRecords.clear()
    }

    /**
     * Assigned only by the records observer below; the click handlers and onSelectionChanged read
     * it, so until that observer fires they see no records.
     */
    private var linkRecords: List<DocumentDetails> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LinkRecordsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[MyFilesViewModel::class.java]
        AppUtils.trackPageView(this@LinkRecordsActivity, "link_records_abha", null)

        viewModel.apply {
            // The loading flag is raised before the fetch is launched in viewModelScope, so the
            // fetch is tied to the ViewModel rather than to this activity instance.
            loadingMutable.value = true
            viewModelScope.launch {
                unlinkedDocsFetch()
            }
        }

        // If view setup throws, the exception is only logged when debug logging is on, and the
        // observers below are still registered.
        try {
            // The adapter keeps a reference to records itself, so the observer below must change
            // that list in place rather than replace it.
            adapter = FileDuplicateAdapter(this@LinkRecordsActivity, records, this@LinkRecordsActivity, 1)
            binding.rvLinkRecords.adapter = adapter

            binding.ivClose.setOnClickListener { finishWithCancel() }

            binding.ctaLinkAll.apply {
                setText(getString(R.string.link_all))
                // The list is copied at click time because showConfirmPopup2 takes an ArrayList.
                setOnClickListener { showConfirmPopup2(ArrayList(linkRecords), true) }
            }

            binding.ctaLinkSelected.apply {
                setText(getString(R.string.link_selected))
                // The button starts enabled even though nothing is selected yet; only
                // onSelectionChanged can turn it off.
                setEnable(true)
                AppUtils.trackEvent(
                    this@LinkRecordsActivity,
                    "link_records_abha_clicks",
                    JSONObject().put("type", "link_selected_records")
                )
                // Selection is read from isSelected on the same DocumentDetails objects that
                // records holds, so flags set through the adapter show up here.
                setOnClickListener { showConfirmPopup2(ArrayList(linkRecords.filter { it.isSelected }), false) }
            }

        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in ResolveFileDuplicatesActivity::initUI()", e)
            }
        }

        viewModel.apply {
            // A null value counts as not loading, so the list is shown.
            isLoading.observe(this@LinkRecordsActivity) { isLoading ->
                binding.rvLinkRecords.visibility = if (isLoading == true) View.GONE else View.VISIBLE
            }

            doctors.observe(this@LinkRecordsActivity) {
                adapter?.notifyDataSetChanged()
            }

            // The unlinked documents' ids: their details are fetched as a batch, which records gives.
            unlink.observe(this@LinkRecordsActivity) { unlinked ->
                (unlinked as? UnlinkedDocsResp)?.unlinkedDocs?.takeIf { it.isNotEmpty() }?.let { deleteDocuments(docIds = it) }
            }

            // A finished link: the success screen.
            filters.observe(this@LinkRecordsActivity) { success ->
                if (success == true) {
                    // Only an exact true switches screens; false or null leaves the list in place.
                    binding.clLinkRecords.visibility = View.GONE
                    binding.clSuccess.visibility = View.VISIBLE
                }
            }


            records.observe(this@LinkRecordsActivity) { documents ->
                linkRecords = (documents as? BatchDocsResponse)?.documents ?: return@observe
                // The list is cleared and then refilled, so a batch of 2 that follows a batch of 3
                // leaves exactly 2 rows.
                this@LinkRecordsActivity.records.clear()
                this@LinkRecordsActivity.records.addAll(linkRecords)
                adapter?.notifyDataSetChanged()
            }
        }

    }

    override fun onSelectionChanged() {
        // One selected document is enough to enable the button, and none disables it.
        val selectedItems = linkRecords.any { it.isSelected }
        if (selectedItems) binding.ctaLinkSelected.setEnable(true)
        else binding.ctaLinkSelected.setEnable(false)
    }

    fun showConfirmPopup2(list: ArrayList<DocumentDetails>, linkAll: Boolean) {
        try {
            val dialogBuilder = AlertDialog.Builder(this)
            val layoutView = layoutInflater.inflate(R.layout.confirm_selection_popup_layout, null)
            dialogBuilder.setView(layoutView)
            // The dialog is shown before its views are looked up; they belong to layoutView, so
            // text set afterwards still shows.
            val alertDialog: AlertDialog = dialogBuilder.show()
            val tvSelectionConfirmBody = layoutView.findViewById<TextView>(R.id.tv_confirm_selection_body)
            if (linkAll) tvSelectionConfirmBody.text = resources.getString(R.string.link_all_confirm)
            else tvSelectionConfirmBody.text = resources.getString(R.string.link_selected_confirm)
            val down = layoutView.findViewById<TextView>(R.id.tv_close)
            val confirmSelection = layoutView.findViewById<TextView>(R.id.tv_confirm)

            down.setOnClickListener {
                alertDialog.dismiss()
            }

            confirmSelection.setOnClickListener {
                // linkedRecords is kept so that activityLauncher's callback knows which rows to
                // remove.
                linkedRecords.clear()
                linkedRecords.addAll(list)
                // Documents without an id are dropped here but stay in linkedRecords: with 3
                // confirmed and one null id, 2 ids are sent and 3 rows are remembered.
                viewModel.linkDocuments(list.mapNotNull { it.documentId })
                alertDialog.dismiss()
            }
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in ResolveFileDuplicatesActivity::showConfirmPopup() = ", e)
            }
        }
    }

    override fun onBackPressed() {
        // The back button takes the same exit as the close icon.
        finishWithCancel()
    }

    private fun finishWithCancel() {
        finishAfterTransition()
        // The exit animates with slide_down.
        overridePendingTransition(-1, R.anim.slide_down)
    }
}
