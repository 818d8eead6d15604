/*
 * Previews one or more images before upload and, in edit mode, loads existing images from URLs
 * into the same preview. onCreate sets things up in a fixed order: it binds the layout, registers
 * with EventBus, observes three LiveData sources through PreviewChangeHandler codes 0 to 2, reads
 * the intent extras, handles edit data, sets visibility and click listeners, and then fills the
 * shared files list. That list feeds the preview adapter, the count label and the details screen.
 * The activity finishes when an EventBus event of type 2 arrives or when onFileUploaded is called,
 * and in both cases it first passes the result to the callback taken from the intent.
 */
package com.cysalix.eka.files.ui.activity

import app.records.ui.FilePreviewAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import callbacks.UploadFileCallback
import callbacks.ErrorMessageDisplay
import com.bumptech.glide.Glide
import databinding.ActivityImageFileUploadPreviewBinding
import dialogs.DottedDialogFragment
import events.FileUploadEvent
import app.auth2.BaseSettings
import handlers.ActivityResultHandler
import java.io.File
import app.files.listeners.BitmapResultTarget
import app.files.listeners.FileKind
import app.files.listeners.FunctionObserver
import app.files.listeners.UploadResultCallback as PreviewChangeHandler
import app.files.listeners.SavePictureTarget
import app.files.listeners.UploadPreviewClickListener
import logging.LogConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.cysalix.eka.R
import app.files.viewmodel.MyFilesViewModel

class ImageFileUploadPreviewActivity : BaseActivity(), ErrorMessageDisplay, UploadFileCallback {

    internal lateinit var binding: ActivityImageFileUploadPreviewBinding

    /**
     * Holds the loading dialog shown in edit mode. If both edit preview extras are present, the
     * second dialog shown replaces this reference.
     */
    internal var dottedDialog: DottedDialogFragment? = null

    /**
     * When this is non-null it wins over multiFiles, and only this single file is put into files.
     */
    private var fileUploadPath: File? = null
    private var multiFiles: ArrayList<File>? = null

    internal lateinit var myFilesVM: MyFilesViewModel

    /**
     * This one list is shared by the preview adapter, the count label and the extra passed to
     * EnterFileDetailsActivity. Here it only ever receives File objects.
     */
    internal val files = ArrayList<Any>()
    internal lateinit var filesPreviewAdapter: FilePreviewAdapter
    /**
     * Given to the adapter and observed with handler code 2. It is set to initialPosition once the
     * list is submitted.
     */
    internal val pageSelection = MutableLiveData<Int>()

    private var isMultiImageUpload = false
    internal var fileUploadWithoutTag = false
    private var editFileDetails = false

    /**
     * Index into the URL list read by convertFileUrls. It starts at 0.
     */
    internal var position: Int = initialPosition

    private var clearActivityStack: Boolean = false
    internal var source: String? = null

    private var uploadFileCallback: UploadFileCallback? = null

    /**
     * Registered as a field initializer, so the launcher exists before the activity reaches
     * STARTED, as registerForActivityResult requires.
     */
    internal val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(
            this,
            9
        ))

    /**
     * Loads only the URL at the current position as a bitmap into SavePictureTarget, which also
     * receives the whole list.
     */
    internal fun convertFileUrls(fileUrlList: ArrayList<String>) {
        try {
            // An empty list at position 0 throws IndexOutOfBoundsException. The catch below logs
            // it, and nothing else happens.
            Glide.with(this).asBitmap().load(fileUrlList[position])
                .into(SavePictureTarget(this, fileUrlList))
        } catch (exc: Exception) {
            if (LogConfig.debugLogEnabled)
                Log.e("log", "Exception in ImageFileUploadPreviewActivity::convertFileUrls() = ", exc)
        }
    }

    /**
     * Picks the singular or plural label from the count. For example, 0 files gives an empty text,
     * 1 gives "1 " plus the image string, and 3 gives "3 " plus the images string.
     */
    internal fun updateFileCount() {
        if (files.size < 1) {
            (binding.extraBytes as TextView).text = ""
        } else if (files.size == 1) {
            (binding.extraBytes as TextView).text =
                "${files.size} ${resources.getString(R.string.image)}"
        } else {
            (binding.extraBytes as TextView).text =
                "${files.size} ${resources.getString(R.string.images)}"
        }
    }

    /**
     * Sends the current files, the image kind as an ordinal, and the clearActivityStack flag to
     * the details screen.
     */
    internal fun openEnterFileDetails() {
        val intent = Intent(this, EnterFileDetailsActivity::class.java)
        intent.putExtra("fileType", FileKind.IMAGE.ordinal)
        intent.putExtra("fileList", files)
        intent.putExtra("clearActivityStack", clearActivityStack)
        // Passes this activity's result target on to the details screen, so any result it sets
        // goes to whoever started this activity.
        intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        startActivity(intent)
        overridePendingTransition(
            R.anim.slide_up,
            R.anim.hold
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView, and every later binding access
        // depends on it.
        binding = ActivityImageFileUploadPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with the unregister in onDestroy so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().register(this)
        // Scoped to this activity's ViewModelStore, so the same instance survives configuration
        // changes.
        myFilesVM = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[MyFilesViewModel::class.java]
        // The observers are bound to this activity's lifecycle. A failure here is only logged, and
        // setup continues.
        try {
            myFilesVM.delete.observe(
                this,
                FunctionObserver(
                    11,
                    PreviewChangeHandler(0, this)
                )
            )
            myFilesVM.records.observe(
                this,
                FunctionObserver(
                    11,
                    PreviewChangeHandler(1, this)
                )
            )
            pageSelection.observe(
                this,
                FunctionObserver(
                    11,
                    PreviewChangeHandler(2, this)
                )
            )
        } catch (exc: Exception) {
            if (LogConfig.debugLogEnabled)
                Log.e("log", "Exception in observeChanges() = ", exc)
        }

        fileUploadPath =
            intent.getSerializableExtra("fileUploadPath") as File?
        multiFiles =
            intent.getSerializableExtra("multi_files") as ArrayList<File>?
        isMultiImageUpload =
            intent.getBooleanExtra("isMultiImageUpload", false)
        fileUploadWithoutTag =
            intent.getBooleanExtra("fileUploadWithoutTag", false)
        // Read as Serializable from the intent. It is null when absent, which is why every use
        // goes through ?.
        uploadFileCallback =
            intent.getSerializableExtra("uploadFileCallback") as UploadFileCallback?
        source =
            if (intent.hasExtra("source")) intent.getStringExtra(
                "source")
            else null
        editFileDetails =
            intent.getBooleanExtra("editFileDetails", false)

        // Does nothing unless editFileDetails is set. Each preview extra that is present shows its
        // own full-white dotted dialog before the image load starts.
        fun handleEditFileData() {
            if (editFileDetails) {
                val editFilePreviewTemp =
                    intent.getStringExtra("editFilePreview")
                // A missing URL is logged as the text "null".
                val msg = "INTENT_EDIT_FILE_PREVIEW, fileUrl = $editFilePreviewTemp"
                if (LogConfig.debugLogEnabled) Log.d(
                    "log", msg ?: "Something went wrong!"
                )
                if (editFilePreviewTemp != null) {
                    val fragmentManager = supportFragmentManager
                    val dialog = DottedDialogFragment()
                    dialog.backgroundColor = Color.parseColor("#FFFFFF")
                    dialog.backgroundAlpha = 1.0f
                    dialog.dotSize = 32
                    dialog.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    dottedDialog = dialog
                    try {
                        // Loads the single edit preview URL as a bitmap into BitmapResultTarget
                        // with code 2.
                        Glide.with(this).asBitmap().load(editFilePreviewTemp)
                            .into(BitmapResultTarget(this, 2))
                    } catch (exc: Exception) {
                        if (LogConfig.debugLogEnabled)
                            Log.e("log", "Exception in ImageFileUploadPreviewActivity::convertFileUrl() = ", exc)
                    }
                }
                // The URL list path loads through convertFileUrls, starting from position.
                intent.getStringArrayListExtra("editFileListPreview")?.let {
                    val fragmentManager = supportFragmentManager
                    val dialog = DottedDialogFragment()
                    dialog.backgroundColor = Color.parseColor("#FFFFFF")
                    dialog.backgroundAlpha = 1.0f
                    dialog.dotSize = 32
                    dialog.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    dottedDialog = dialog
                    convertFileUrls(it)
                }
                val docId = intent.getStringExtra(
                    "doc_id")
                val documentType = intent.getStringExtra(
                    "documentType")
                val isDocumentShareable = intent.getBooleanExtra(
                    "isDocumentShareable", false)
                val docCreationDate = intent.getStringExtra(
                    "docCreationDate")
                val docTagLabels: ArrayList<String?>? = intent
                    .getStringArrayListExtra(
                        "documentTags")
            }
        }
        handleEditFileData()

        clearActivityStack =
            intent.getBooleanExtra("clearActivityStack", false)
        try {
            // A single-image upload hides the multi-image controls, including the preview pager.
            if (!isMultiImageUpload) {
                binding.code.visibility = View.GONE
                binding.payloadBytes.visibility = View.GONE
                binding.autoMetadata.visibility = View.GONE
            }
            // Edit mode hides name and shows payloadBytes again, even for a single image.
            if (editFileDetails) {
                binding.name.visibility = View.GONE
                binding.payloadBytes.visibility = View.VISIBLE
            }

            binding.productCode.setOnClickListener(UploadPreviewClickListener(0, this))
            binding.name.setOnClickListener(UploadPreviewClickListener(1, this))
            binding.uptimeMillis.setOnClickListener(UploadPreviewClickListener(2, this))
            binding.code.setOnClickListener(UploadPreviewClickListener(3, this))

            // The adapter shares pageSelection with this activity, so page changes reach the code
            // 2 observer.
            filesPreviewAdapter =
                FilePreviewAdapter(
                    this,
                    pageSelection,
                    0
                )
            binding.payloadBytes.adapter = filesPreviewAdapter
        } catch (exc: Exception) {
            if (LogConfig.debugLogEnabled)
                Log.e("log", "Exception in ImageFileUploadPreviewActivity::initUI() = ", exc)
            // Stops onCreate here, because the next block uses filesPreviewAdapter, and a lateinit
            // left unassigned would throw.
            return
        }

        try {
            val uploadPath = fileUploadPath
            // If neither extra was given, files stays empty and the count label is cleared.
            if (uploadPath == null) files.addAll(
                multiFiles?.toList()
                    ?: emptyList()) else {
                files.add(
                    uploadPath
                )
            }
            // The adapter receives the same list instance that is later passed to the details
            // screen.
            filesPreviewAdapter.submitList(files)
            pageSelection.setValue(initialPosition)
            updateFileCount()
            binding.autoMetadata.setOnClickListener(UploadPreviewClickListener(4, this))

            // A single-image upload that needs tags goes straight to the details screen, once the
            // file list is filled. The preview adapter is still set up underneath it.
            if (!isMultiImageUpload && !fileUploadWithoutTag) openEnterFileDetails()
        } catch (exc: Exception) {
            if (LogConfig.debugLogEnabled) Log.e(
                "log", "Exception in ImageFileUploadPreviewActivity::initUI() = ", exc)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so finish() and the callback run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseSettings) {
        try {
            // Only type 2 is handled. It is cast to FileUploadEvent, and a mismatched event raises
            // ClassCastException, which is caught and logged below.
            if (event.type == 2) {
                val uploadedDocUrl = (event as FileUploadEvent).documentId
                // A null documentId skips the callback, but the activity still finishes.
                uploadedDocUrl?.let { uploadFileCallback?.onFileUploaded(it) }
                finish()
            }
        } catch (exc: Exception) {
            if (LogConfig.debugLogEnabled)
                Log.e("log", "Exception in ImageFileUploadPreviewActivity::onMessageEvent() = ", exc)
        }
    }

    /**
     * Forwards msg unchanged, null included, and then closes the preview.
     */
    override fun onFileUploaded(msg: String?) {
        uploadFileCallback?.onFileUploaded(msg)
        finish()
    }

    companion object {
        /**
         * The first page, used both for the starting position and for the first pageSelection
         * value.
         */
        private const val initialPosition = 0
    }

}
