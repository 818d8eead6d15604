/*
 * Opens a screen for comparing or viewing records, and onCreate reads all of its settings from
 * intent extras. When document ids arrive, a dotted progress sheet is shown and the view model is
 * asked to delete those documents. The view model's doctors and records LiveData are each handed
 * to a CompareRecordsResultHandler bound to this activity. A page view is logged under one of two
 * names, depending on the flags that launched the screen.
 */
package com.cysalix.eka.files.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import app.records.ui.FileViewerTabAdapter
import base.BaseActivity
import databinding.ActivityCompareRecordsBinding
import com.cysalix.eka.files.model.FileOperationsObj
import dialogs.DottedDialogFragment
import app.files.listeners.CompareRecordsResultHandler
import app.files.listeners.FunctionObserver
import logging.LogConfig.debugLogEnabled
import app.analytics.AppUtils
import app.files.viewmodel.MyFilesViewModel

class CompareRecordsActivity : BaseActivity() {

    lateinit var binding : ActivityCompareRecordsBinding
    lateinit var myFilesVM : MyFilesViewModel
    var dottedDialog : DottedDialogFragment? = null
    lateinit var compareRecordsAdapter : FileViewerTabAdapter
    val fileUrls = ArrayList<String>()
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Tab to open on, replaced in onCreate by the "scrollPos" extra.
     */
    var tabPos: Int = DEFAULT_TAB_POS
    var addDocDateFlow = false
    var viewRecordFlow = false
    var fileOperations : FileOperationsObj? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompareRecordsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        myFilesVM = ViewModelProvider(this)[MyFilesViewModel::class.java]
        // The file operations object is read only in the add-document-date flow, so fileOperations
        // stays null otherwise.
        addDocDateFlow = intent.getBooleanExtra("addDocDateFlow",false)
        if(addDocDateFlow){
            fileOperations = intent.getParcelableExtra("fileOpsObj")
        }
        val documentIdsList = intent.getStringArrayListExtra("document_ids")
        // A null or empty id list skips both the progress sheet and the delete call.
        if(documentIdsList!=null && documentIdsList.isNotEmpty()){
            dottedDialog = DottedDialogFragment.createSheet(supportFragmentManager)
            dottedDialog?.dotColor = Color.parseColor("#FFFFFF")
            dottedDialog?.dotWidth = 1f
            dottedDialog?.dotCount = 32
            dottedDialog?.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
            myFilesVM.deleteDocuments(flag = true, docIds = documentIdsList)
        }
        // A missing "scrollPos" extra falls back to 0, the same value as DEFAULT_TAB_POS.
        tabPos = intent.getIntExtra("scrollPos",0)
        if(debugLogEnabled) Log.d("log","tabPos = $tabPos")
        viewRecordFlow = intent.getBooleanExtra("view_record_flow",false)
        // Either flag sends the page view as "view_record"; only when both are false is it logged
        // as "compare_records".
        if(viewRecordFlow || addDocDateFlow){
            AppUtils.trackPageView(this, "view_record", null)
        }else{
            AppUtils.trackPageView(this, "compare_records", null)
        }

        // Doctors and records share one handler class, told apart by the second argument: 0 for
        // records, 1 for doctors.
        myFilesVM.doctors.observe(
            this@CompareRecordsActivity,
            FunctionObserver(
            2,
            CompareRecordsResultHandler(
                this@CompareRecordsActivity,
                1

                )
            )
        )
        myFilesVM.records.observe(
            this@CompareRecordsActivity,
            FunctionObserver(
            2,
            CompareRecordsResultHandler(
                this@CompareRecordsActivity,
                0
                )
            )
        )
    }

    companion object{
        const val DEFAULT_TAB_POS = 0
    }
}
