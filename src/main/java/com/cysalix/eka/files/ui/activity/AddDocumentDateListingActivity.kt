/*
 * Lists documents that need a date and removes each one as its upload event arrives, closing the
 * screen when none are left. onCreate registers with EventBus, reads document ids from the params
 * extra and asks MyFilesViewModel to act on them behind a loading dialog. It then binds the
 * adapter and observes the doctors and records LiveData. onDestroy unregisters from EventBus.
 */
package com.cysalix.eka.files.ui.activity

import com.cysalix.eka.R.anim as AnimRes
import app.records.ui.MultiViewAdapter
import logging.LogConfig
import androidx.lifecycle.ViewModelProvider
import app.analytics.AppUtils
import app.files.viewmodel.MyFilesViewModel
import app.files.listeners.AddDocumentDateResultHandler
import app.files.listeners.FunctionObserver
import app.auth2.BaseSettings
import events.FileUploadEvent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import com.cysalix.eka.files.databinding.ActivityAddDocumentDateListingBinding
import com.cysalix.eka.files.model.response.DocumentDetails
import base.BaseActivity
import dialogs.DottedDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class AddDocumentDateListingActivity : BaseActivity() {

    lateinit var binding: ActivityAddDocumentDateListingBinding
    var loadingDialog: DottedDialogFragment? = null

    lateinit var myFilesVM: MyFilesViewModel
    lateinit var addDocDatesListAdapter: MultiViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddDocumentDateListingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Paired with the unregister in onDestroy, so events reach this activity only while it
        // exists.
        EventBus.getDefault().register(this)

        // Assigned before initData, which calls deleteDocuments on it.
        myFilesVM = ViewModelProvider(this)[MyFilesViewModel::class.java]

        initData()
        initUI()
        observeChanges()

        AppUtils.trackPageView(this, "add_missing_doc_dates_listing_screen", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initData() {
        try {
            val docIds = mutableListOf<String>()
            // params is a JSON string, and only its document_ids array is read. A missing extra or
            // array leaves docIds empty, and malformed JSON throws into the catch below.
            val params = intent?.extras?.getString("params")
            if (LogConfig.enabled) {
                Log.d("log", "In AddDocumentDateListingActivity, params = $params")
            }
            if (params != null) {
                val paramsJSON = JSONObject(params)
                val docIdsJSONArray = paramsJSON.optJSONArray("document_ids")
                if (docIdsJSONArray != null) {
                    for (i in 0 until docIdsJSONArray.length()) {
                        val docId = docIdsJSONArray.getString(i)
                        docIds.add(docId)
                    }
                }
            }
            if (LogConfig.enabled) {
                Log.d("log", "In AddDocumentDateListingActivity, docIds = $docIds")
            }
            // With no ids, nothing is requested and no loading dialog is shown.
            if (docIds.isNotEmpty()) {
                // An opaque white dialog covers the screen while the request runs; it is kept in
                // loadingDialog.
                loadingDialog = DottedDialogFragment().apply {
                    backgroundColor = Color.parseColor("#FFFFFF")
                    backgroundAlpha = 1f
                    dotSize = 32
                    show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                }

                myFilesVM.deleteDocuments(docIds = docIds)
            }
        } catch (ex: Exception) {
            if (LogConfig.enabled) {
                Log.e("log", "Exception in AddDocumentDateListingActivity::initData()", ex)
            }
        }
    }

    private fun initUI() {
        try {
            // onMessageEvent later reads and replaces this adapter's list.
            addDocDatesListAdapter = MultiViewAdapter(this, 0)
            // Close behaves like the back button.
            binding.ivClose.setOnClickListener {
                onBackPressed()
            }
            binding.rvAddDocDates.adapter = addDocDatesListAdapter
        } catch (ex: Exception) {
            if (LogConfig.enabled) {
                Log.e("log", "Exception in AddDocumentDateListingActivity::initUI()", ex)
            }
        }
    }

    private fun observeChanges() {
        try {
            // Each observer is tied to this activity's lifecycle. Handler index 0 handles records
            // and index 1 handles doctors.
            myFilesVM.doctors.observe(this, FunctionObserver(0, AddDocumentDateResultHandler(this, 1)))
            myFilesVM.records.observe(this, FunctionObserver(0, AddDocumentDateResultHandler(this, 0)))
        } catch (ex: Exception) {
            if (LogConfig.enabled) {
                Log.e("log", "Exception in AddDocumentDateListingActivity::observeChanges() = ", ex)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseSettings) {
        try {
            // event type 2 is a file upload
            if (event.type == 2) {
                if (LogConfig.enabled) {
                    Log.d("log", "received file upload event in AddDocumentDateListingActivity")
                }

                // The cast throws if a type-2 event is not a FileUploadEvent; after it,
                // event.documentId is reachable through a smart cast.
                event as FileUploadEvent

                // The current list is copied, so the adapter's own list is not changed before
                // submitList. If no item matches, indexOfFirst returns -1 and removeAt throws,
                // which the catch logs, and the list stays as it was; an item that is not
                // DocumentDetails makes the cast throw the same way.
                val addDocDates = addDocDatesListAdapter.currentList.toMutableList().also { list ->
                    list.removeAt(list.indexOfFirst { (it as DocumentDetails).documentId == event.documentId })
                }
                addDocDatesListAdapter.submitList(addDocDates)

                // Removing the last document closes the screen with a slide-down exit.
                if (addDocDates.isEmpty()) {
                    finishAfterTransition()
                    overridePendingTransition(-1, AnimRes.slide_down)
                }
            }
        } catch (ex: Exception) {
            if (LogConfig.enabled) {
                Log.e("log", "Exception in AddDocumentDateListingActivity::onMessageEvent() = ", ex)
            }
        }
    }
}
