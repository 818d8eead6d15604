/*
 * Lets the user resolve a set of duplicate documents whose ids arrive as JSON in the launching
 * intent. onCreate reads the ids, shows a full-screen loader and calls the view model, binds two
 * buttons and the list, then observes the view model's LiveData. A records response fills the
 * shared duplicateDocuments list and the adapter. Row selection comes back through
 * onSelectionChanged, which enables or disables Keep selected. Either button opens a confirm popup
 * whose confirm passes keep and delete lists to handleDuplicateFiles and closes the screen.
 */
package com.cysalix.eka.files.ui.activity

import app.records.ui.FileDuplicateAdapter
import app.analytics.AppUtils
import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.cysalix.eka.R
import com.cysalix.eka.files.model.response.DocumentDetails
import com.cysalix.eka.files.model.response.BatchDocsResponse
import com.cysalix.eka.widgets.view.EkaSecondaryButton
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import bindings.SaListBinding
import dialogs.DottedDialogFragment
import listeners.FileDuplicateSelectListener
import logging.LogConfig
import org.json.JSONObject
import app.files.viewmodel.MyFilesViewModel

class ResolveFileDuplicatesActivity : BaseActivity(), FileDuplicateSelectListener {

    lateinit var binding: SaListBinding
    lateinit var myFilesVM: MyFilesViewModel
    /**
     * Filled once in initData and shared with the adapter, deleteDocuments and updateList; nothing
     * here clears it.
     */
    val docIds = ArrayList<String>()
    lateinit var fileDuplicatesAdapter: FileDuplicateAdapter
    /**
     * Starts as an empty ArrayList so the Keep all cast and the selection check work before any
     * records arrive; observeChanges replaces it with each records response.
     */
    var duplicateDocuments: List<DocumentDetails> = arrayListOf()
    /**
     * Assigned in initData only when there are ids to load, and dismissed by the observers on any
     * non-null value.
     */
    lateinit var loadingDialog: DottedDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SaListBinding.bind(layoutInflater.inflate(R.layout.activity_resolve_file_duplicates, null))
        setContentView(binding.root)
        myFilesVM = ViewModelProvider(this).get(MyFilesViewModel::class.java)
        // Order matters: initData fills docIds before initUI hands that list to the adapter, and
        // observeChanges comes last because its records observer calls the adapter built in
        // initUI.
        initData()
        initUI()
        observeChanges()
        AppUtils.trackPageView(this, "file_dedupe_screen", null)
    }

    private fun initData() {
        try {
            val extras = intent?.extras
            // The ids come from a JSON string in the "params" extra; without that extra nothing is
            // parsed and no load starts.
            val params = if ((extras != null) && (intent != null)) extras.getString("params") else null
            if (LogConfig.isVerboseEnabled) {
                Log.d("log", "In ResolveFileDuplicatesActivity, params = $params")
            }

            if (params != null) {
                // parse the params json to get the docIds
                val jsonObj = JSONObject(params)
                // optJSONArray gives null when document_ids is absent or not an array, which
                // leaves docIds empty. For params {"document_ids":["a","b"]}, docIds becomes [a,
                // b].
                val docIdsArr = jsonObj.optJSONArray("document_ids")
                docIdsArr?.let {
                    for (i in 0 until it.length()) {
                        // getString also turns non-string elements into their text, so numeric ids
                        // are kept as strings.
                        val objStr = it.getString(i)
                        docIds.add(objStr)
                    }
                }
            }

            if (LogConfig.isVerboseEnabled) {
                Log.d("log", "In ResolveFileDuplicatesActivity, docIds = $docIds")
            }

            // The loader and the view-model call run only when at least one id was parsed.
            if (docIds.isNotEmpty()) {
                loadingDialog = DottedDialogFragment().apply {
                    backgroundColor = Color.parseColor("#FFFFFF")
                    backgroundAlpha = 1f
                    dotSize = 32
                }
                loadingDialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")

                // Nothing comes back from this call; the screen fills only when the LiveData
                // observed in observeChanges emits.
                myFilesVM.deleteDocuments(docIds = docIds)
            }
        } catch (e: Exception) {
            if (LogConfig.isVerboseEnabled) {
                Log.e("log", "Exception in ResolveFileDuplicatesActivity::initData()", e)
            }
        }
    }

    private fun initUI() {
        try {
            // The adapter gets the same docIds list and this activity as its selection listener.
            fileDuplicatesAdapter = FileDuplicateAdapter(this, docIds, this)
            with(binding) {
                (ctaKeepAll as EkaSecondaryButton).apply {
                    setText(getString(R.string.keep_all))
                    setOnClickListener {
                        // Keep all sends every loaded document as documentsToKeep; before records
                        // load, that list is empty.
                        showConfirmPopup(true, duplicateDocuments as ArrayList<DocumentDetails>, arrayListOf())
                    }
                }

                (ctaKeepSelected as EkaButtonMedium).apply {
                    setText(getString(R.string.keep_selected))
                    // Starts disabled. onSelectionChanged enables it once any document is
                    // selected.
                    setEnable(false)
                    setOnClickListener {
                        // The selected documents go in as documentsToKeep and the others as
                        // documentsToDelete. Keep all passes an empty second list.
                        showConfirmPopup(false, duplicateDocuments.filter { it.isSelected } as ArrayList<DocumentDetails>, duplicateDocuments.filterNot { it.isSelected } as ArrayList<DocumentDetails>)
                    }
                }

                ivClose.setOnClickListener {
                    // Closing leaves without resolving anything, with the same slide-down exit as
                    // back.
                    finishAfterTransition()
                    overridePendingTransition(-1, R.anim.slide_down)
                }

                rvFileDuplicates.apply {
                    adapter = fileDuplicatesAdapter
                }
            }
        } catch (e: Exception) {
            if (LogConfig.isVerboseEnabled) {
                Log.e("log", "Exception in ResolveFileDuplicatesActivity::initUI()", e)
            }
        }

    }

    private fun observeChanges() {
        try {
            // A non-null value from doctors, docType or records ends loading, but only a records
            // response replaces the list; an error message leaves it as it is.
            myFilesVM.doctors.observe(this) { it?.let { loadingDialog.dismiss() } }
            myFilesVM.docType.observe(this) { it?.let { loadingDialog.dismiss() } }
            myFilesVM.records.observe(this) { it?.let {
                loadingDialog.dismiss()
                // The safe cast returns from the let when the value is not a BatchDocsResponse,
                // after the loader has already been dismissed.
                duplicateDocuments = (it as? BatchDocsResponse ?: return@let).documents as List<DocumentDetails>
                // The adapter gets the new documents together with the original ids.
                fileDuplicatesAdapter.updateList(duplicateDocuments, docIds)
            } }
        } catch (e: Exception) {
            if (LogConfig.isVerboseEnabled) {
                Log.e("log", "Exception in ResolveFileDuplicatesActivity::observeChanges()", e)
            }
        }
    }

    /**
     * Both buttons come here. The flag only picks the message text; the two lists decide what is
     * kept and what is deleted.
     */
    fun showConfirmPopup(keepAllConfirm: Boolean, documentsToKeep: ArrayList<DocumentDetails>, documentsToDelete: ArrayList<DocumentDetails>) {
        try {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            val layout = layoutInflater.inflate(R.layout.confirm_selection_popup_layout, null)
            builder.setView(layout)
            // show() builds and displays the dialog at once, and the views are then looked up on
            // the inflated layout it shows.
            val confirmPopup = builder.show()

            val msg = layout.findViewById(R.id.tv_confirm_selection_body) as TextView
            if (keepAllConfirm)
                msg.text = resources.getString(R.string.keep_all_confirm)
            else
                msg.text = resources.getString(R.string.keep_selected_confirm)
            val close = layout.findViewById(R.id.tv_close) as TextView
            val confirm = layout.findViewById(R.id.tv_confirm) as TextView

            // Close only dismisses the popup; selections and the screen stay as they were.
            close.setOnClickListener {
                confirmPopup.dismiss()
            }

            confirm.setOnClickListener {
                // Both refresh flags are set, and the screen finishes right after the call without
                // waiting for its outcome.
                myFilesVM.handleDuplicateFiles(documentsToKeep, documentsToDelete, shouldRefreshRecords = true, shouldRefreshDocuments = true)
                confirmPopup.dismiss()
                finishAfterTransition()
                overridePendingTransition(-1, R.anim.slide_down)
            }
        } catch (e: Exception) {
            if (LogConfig.isVerboseEnabled) {
                Log.e("log", "Exception in ResolveFileDuplicatesActivity::showConfirmPopup() = ", e)
            }
        }
    }

    /**
     * Back uses the same exit as the close icon.
     */
    override fun onBackPressed() {
        finishAfterTransition()
        overridePendingTransition(-1, R.anim.slide_down)
    }

    override fun onSelectionChanged() {
        // Reads isSelected from duplicateDocuments, so the button follows only selections set on
        // those same objects. With three documents and one selected, Keep selected is enabled;
        // clearing it disables the button again.
        val atleastOneSelected = duplicateDocuments.any { it.isSelected }
        if (atleastOneSelected == true) {
            (binding.ctaKeepSelected as EkaButtonMedium).setEnable(true)
        } else {
            (binding.ctaKeepSelected as EkaButtonMedium).setEnable(false)
        }
    }
}
