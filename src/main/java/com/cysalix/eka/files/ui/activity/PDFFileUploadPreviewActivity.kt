/*
 * Shows a local PDF handed in through the intent and closes once an upload result arrives, passing
 * the document id on to a callback that also came in through the intent. onCreate registers with
 * the default EventBus, reads the file and callback extras, loads the file into the PDF viewer and
 * wires the close and done buttons. onDestroy unregisters from the bus. A result can arrive two
 * ways: as a type-2 bus event on the main thread, or as a direct onFileUploaded call. Both paths
 * forward the result to the stored callback and then finish.
 */
package com.cysalix.eka.files.ui.activity

import app.files.listeners.PdfPreviewClickListener
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.auth2.BaseSettings
import events.FileUploadEvent
import app.callbacks.StaticHelpers
import app.files.viewmodel.MyFilesViewModel
import base.BaseActivity
import com.cysalix.eka.files.databinding.ActivityPdffileUploadPreviewBinding
import java.io.File
import com.cysalix.eka.widgets.pdf.PDFViewer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import callbacks.UploadFileCallback as FileUploadCallback

class PDFFileUploadPreviewActivity : BaseActivity(), FileUploadCallback {
    private lateinit var binding: ActivityPdffileUploadPreviewBinding
    private lateinit var myFilesVM: MyFilesViewModel
    internal var filePath: File? = null
    /**
     * Deserialized from the intent extras. It is null when the extra is absent; results are then
     * dropped, but the screen still finishes.
     */
    private var uploadCallback: FileUploadCallback? = null
    internal var clearActivityStack: Boolean = false
    companion object {
        const val defaultCode: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPdffileUploadPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registering this early lets type-2 events reach onMessageEvent for as long as this
        // screen lives. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        myFilesVM = ViewModelProvider(this)[MyFilesViewModel::class.java]
        myFilesVM.delete.observe(this, Observer { })
        myFilesVM.records.observe(this, Observer { })

        filePath = intent.getSerializableExtra("fileUploadPath") as File
        uploadCallback = intent.getSerializableExtra("uploadFileCallback") as FileUploadCallback?
        var isEditFile = intent.getBooleanExtra("editFileDetails", false)
        if (isEditFile) {
            var document_id = intent.getStringExtra("doc_id")
            var documentType = intent.getStringExtra("documentType")
            var isDocumentShareable = intent.getBooleanExtra("isDocumentShareable", false)
            var docCreationDate = intent.getStringExtra("docCreationDate")
            var documentTags: ArrayList<String>? = intent.getStringArrayListExtra("documentTags")
        }
        clearActivityStack = intent.getBooleanExtra("clearActivityStack", false)
        // One try covers both loading the file and wiring the buttons. If loading throws, the
        // close and done buttons stay unset, and the error is logged only when StaticHelpers.DEBUG
        // is true.
        try {
             filePath?.let {
                 (binding.pdfPreview as PDFViewer).loadFile(it)
             }

            binding.ivClose.setOnClickListener {
                // Closing goes through the back-press path rather than finish(), so any back
                // handling the activity has still applies.
                onBackPressed()
            }
            binding.clDoneButton.setOnClickListener(PdfPreviewClickListener(this, 1))
        } catch (e: Exception) {
            if (StaticHelpers.DEBUG) Log.e(
                "log",
                "Exception in PDFFileUploadPreviewActivity::initUI() = ",
                e
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the default bus would keep a reference to the destroyed instance and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers on the UI thread, so the callback and finish() run there whatever thread
     * posted the event. Event types other than 2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseSettings) {
        try {
            when (event.eventType) {
                // Events of type 2 carry a result string.
                2 -> {
                    // A type-2 event that is not a FileUploadEvent throws here and the catch
                    // swallows it, so the screen stays open. A null message skips the callback but
                    // still finishes.
                    var result = (event as FileUploadEvent).documentId
                    if (result != null) {
                        uploadCallback?.onFileUploaded(result);
                    }
                    finish()
                }
            }
        } catch (e: Exception) {
            if (StaticHelpers.DEBUG) Log.e(
                "log",
                "Exception in PDFFileUploadPreviewActivity::onMessageEvent() = ",
                e
            )
        }

    }

    // Passes the uploaded result on to the caller's callback and closes this screen.
    override fun onFileUploaded(result: String?) {
        // Unlike the event path, this forwards a null result too.
        uploadCallback?.onFileUploaded(result)
        finish()
    }
}
