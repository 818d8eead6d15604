/*
 * Shows a bottom sheet of upload choices and sends what the user picks toward the upload preview
 * screen. Every activity-result launcher is registered while the fragment is being constructed.
 * Each pick then goes either straight to openUploadPreview or through a FilePickCallback built
 * with a number. onViewCreated asks for camera permission, reads Bundle flags that hide or show
 * rows and store state (clearActivityStack, source, and the encrypt-flow flag on the application),
 * then attaches the row click listeners. openUploadPreview passes that state and the argument
 * flags to ImageFileUploadPreviewActivity and dismisses the sheet, while createFileFromStream is a
 * shared stream-to-file copy helper.
 */
package app.drarevo

import com.cysalix.eka.BuildConfig
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import app.abha.ui2.DispatchAction
import app.analytics.ClickThrottle
import app.drarevo.FileAddActionSupplier as ChatViewModel
import app.ui.binding.FragmentChooseFileUploadOptionsBottomSheetBinding
import app.ui.dispatch.ClickHandler
import app.ui4.PermissionUtils
import callbacks.ErrorMessageDisplay as UploadCallback
import callbacks.UploadFileCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.base.AppBridge
import com.cysalix.eka.files.model.response.FilesStaticDataResponse
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import com.cysalix.eka.R

class ChooseFileUploadOptionsBottomSheet : BottomSheetDialogFragment() {

    var callback: UploadCallback? = null
    var uploadFileCallback: UploadFileCallback? = null
    lateinit var binding: FragmentChooseFileUploadOptionsBottomSheetBinding
    /**
     * Read from the arguments in onViewCreated and later passed unchanged to the preview activity
     * as the "clearActivityStack" extra.
     */
    internal var clearActivityStack = false
    /**
     * Only read in onViewCreated, so it must be assigned before the view is created for the vitals
     * row to appear.
     */
    internal var filesStaticData: FilesStaticDataResponse? = null

    internal var rootLayout : ConstraintLayout? = null

    internal var source : String? = null

    /**
     * Its keys become the MIME-type array handed to the file row's click action, so adding an
     * entry here widens which document types are offered.
     */
    internal val mimeToExtension = mapOf(
        "application/pdf" to ".pdf"
    )

    internal val extensionToMimeType = mapOf(
        ".pdf" to "application/pdf"
    )

    internal val documentLauncher : ActivityResultLauncher<Array<String>>
    /**
     * As a property initializer this runs before the init block, so the scanner launcher is
     * registered first; its raw ActivityResult goes to FilePickCallback with 0.
     */
    internal val scannerLauncher : ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { FilePickCallback(this, 0).onActivityResult(it) }
    internal val multiImageLauncher : ActivityResultLauncher<PickVisualMediaRequest>
    private val contentLauncher : ActivityResultLauncher<String>

    /**
     * Registering in the constructor keeps every launcher registered before the fragment is
     * created, which the Activity Result API requires; a registration after that point throws
     * IllegalStateException.
     */
    init {
        registerForActivityResult(
            ActivityResultContracts.GetContent(),
            object : ActivityResultCallback<Uri?> {
                override fun onActivityResult(result: Uri?) {
                    result?.let {
                        val response = ArrayList<Uri>()
                        response.add(result)
                        openUploadPreview(response)
                    }
                }
            }
        )
        documentLauncher =
            registerForActivityResult(
                ActivityResultContracts.OpenDocument(),
                object : ActivityResultCallback<Uri?> {
                    override fun onActivityResult(result: Uri?) {
                        // The chosen document is copied to a file and checked in the PDF preview.
                        result?.let {
                            // The bare URI is wrapped as an OK ActivityResult whose Intent carries
                            // it as data, so FilePickCallback receives the same shape as a scanner
                            // result.
                            FilePickCallback(this@ChooseFileUploadOptionsBottomSheet, 2).onActivityResult(ActivityResult(Activity.RESULT_OK, Intent().setData(it)))
                        }
                    }
                }
            )
        // Use the system photo picker's limit where that picker is available
        multiImageLauncher =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2 ) {
                    MediaStore.getPickImagesMaxLimit()
                } else {
                    Integer.MAX_VALUE
                }), object : ActivityResultCallback<List<Uri>> {
                override fun onActivityResult(result: List<Uri>) {
                    // Cancelling the picker yields an empty list; the chosen images are copied to
                    // files, which the preview takes.
                    FilePickCallback(this@ChooseFileUploadOptionsBottomSheet, 1).onActivityResult(result)
                }
            })
        contentLauncher =
            registerForActivityResult(
                ActivityResultContracts.GetContent(),
                object : ActivityResultCallback<Uri?> {
                    override fun onActivityResult(result: Uri?) {
                        // A null URI means the picker was closed without a choice, so nothing
                        // happens and the sheet stays open.
                        result?.let {
                            // The single URI is put in a list so the preview always receives its
                            // "multi_files" extra as a list, whether one item or several were
                            // picked.
                            val response = ArrayList<Uri>()
                            response.add(result)
                            openUploadPreview(response)
                        }
                    }
                }
            )
    }

    companion object {

        val legacyCameraPermissions : List<String> = listOf(
            Manifest.permission.CAMERA
        )

        /**
         * Both lists hold only CAMERA, so either branch of the SDK check in onViewCreated asks for
         * the same permission.
         */
        val cameraPermissions : List<String> = listOf(
            Manifest.permission.CAMERA
        )

        /**
         * Copies all bytes from ins into destinationFile; the output stream is closed by use,
         * while ins is left open for the caller to close.
         */
        fun createFileFromStream(
            ins: InputStream,
            destinationFile: File?
        ) {
            try {
                FileOutputStream(destinationFile).use { os ->
                    val buffer = ByteArray(4096)
                    var length: Int
                    // read returns -1 at end of stream, which ends the loop; for example, 10,000
                    // bytes arrive as reads of 4096, 4096 and 1808, then -1.
                    while (ins.read(buffer).also { length = it } > 0) {
                        os.write(buffer, 0, length)
                    }
                    os.flush()
                }
            }catch (e : Exception){
                // Any failure, including a null destinationFile making the FileOutputStream
                // constructor throw, is swallowed and logged only in debug builds, so callers get
                // no signal and may be left with a partial file.
                if (BuildConfig.DEBUG)
                    Log.e("log", "Exception in createFileFromStream = ", e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or it will not
        // apply.
        setStyle(STYLE_NORMAL, R.style.CommentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Opens the sheet fully expanded instead of at its peek height, so every option row is
        // visible at once.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit and assigned only here, so touching it before onCreateView runs
        // throws.
        binding = FragmentChooseFileUploadOptionsBottomSheetBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootLayout = view.findViewById(R.id.cl_root_choose_option_bottom_sheet)

        PermissionUtils.requestPermissions(
            requireContext(),
            requireActivity().supportFragmentManager,
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) cameraPermissions else legacyCameraPermissions,
            ClickHandler(10) as () -> Unit,
            ChatViewModel(this,1),
            ChatViewModel(this,2)
        )

        // Any exception in this block is logged only in debug builds and skips every later step,
        // including the click listeners below.
        try{
            if(BuildConfig.DEBUG) Log.d("log", "arguments = $arguments" ?: "Something went wrong!")

            arguments?.let {

                // The visibility flags default to true, so missing keys leave their rows shown; if
                // arguments is null, no row is hidden, none of the fields are set, and the encrypt
                // flag on the application keeps its previous value.
                val isPDFImageUpload = it.getBoolean("isImageUpload", true)
                if(!isPDFImageUpload) {
                    binding.clCamera.visibility = View.GONE
                    binding.clGallery.visibility = View.GONE
                    binding.viewSeparator.visibility = View.GONE
                    binding.viewSeparator1.visibility = View.GONE
                }

                val isPDFUpload = it.getBoolean("isPDFUpload", true)
                if (!isPDFUpload) {
                    binding.clFile.visibility = View.GONE
                    binding.viewSeparator2.visibility = View.GONE
                }
                val downloadCowin = it.getBoolean("isDownloadCowin", true)
                if(!downloadCowin) {
                    binding.clCowin.visibility = View.GONE
                    binding.viewSeparator3.visibility = View.GONE
                }

                // This getBoolean has no default, so an absent key reads false; when true, the
                // heading changes and the secure banner, privacy link and title separator are
                // hidden.
                val showAllOptions = it.getBoolean("fileUploadWithoutTag")
                if(showAllOptions){
                    binding.tvChooseOptions.text = getString(R.string.profile_pic_upload_heading)
                    binding.safeSecureBanner.visibility = View.GONE
                    binding.tvPrivacyPolicy.visibility = View.GONE
                    binding.titleSeparator.visibility = View.GONE
                }

                val disableFrontCamera = it.getBoolean("disableFrontCamera", false)

                clearActivityStack = it.getBoolean("clearActivityStack", false)
                source = it.getString("source")

                if (it.getBoolean("showMoveFromHealthLocker", false)) {
                    with(binding) {
                        clMoveFromRecords.visibility = View.VISIBLE
                        moveFromRecordsSeparator.visibility = View.VISIBLE
                    }
                }

                // The application must implement AppBridge; the flag is overwritten on every open
                // that has arguments, so a value from an earlier open does not leak into this one.
                if(it.getBoolean("is_encrypt_upload_flow", false)){
                    (requireActivity().application as AppBridge).setValue("is_encrypt_upload_flow", true)
                } else {
                    (requireActivity().application as AppBridge).setValue("is_encrypt_upload_flow", false)
                }
            }

            // Each row's listener is wrapped in ClickThrottle, and the number given to
            // ChatViewModel differs per row.
            binding.clCamera.setOnClickListener (ClickThrottle(ChatViewModel(this,0)))
            binding.clGallery.setOnClickListener(ClickThrottle(ChatViewModel(this,3)))
            // The file row gets the MIME types from mimeToExtension, here just application/pdf.
            binding.clFile.setOnClickListener (ClickThrottle(DispatchAction(16, this, mimeToExtension.keys.toTypedArray())))
            binding.clCowin.setOnClickListener (ClickThrottle(ChatViewModel(this,4)))
            binding.clGSync.setOnClickListener (ClickThrottle(ChatViewModel(this,5)))
            binding.safeSecureBanner.setOnClickListener(ClickThrottle(ChatViewModel(this,6)))
            binding.tvPrivacyPolicy.setOnClickListener(ClickThrottle(ChatViewModel(this,7)))

            // The vitals row needs both pid and params of addVitalsCta; if either is null, or
            // filesStaticData is null, the row and its separator are hidden and get no listener.
            if(filesStaticData?.addVitalsCta?.pid == null || filesStaticData?.addVitalsCta?.params == null){
                binding.clVital.visibility = View.GONE
                binding.vitalSeparator.visibility = View.GONE
            } else {
                binding.clVital.visibility = View.VISIBLE
                binding.vitalSeparator.visibility = View.VISIBLE
                binding.clVital.setOnClickListener (ClickThrottle(ChatViewModel(this,8)))
            }
            // The move-from-records row always gets a listener, but it is only visible when
            // showMoveFromHealthLocker was set to true.
            binding.clMoveFromRecords.setOnClickListener(ClickThrottle(ClickHandler(10)))
        }catch (e: Exception){
            if(BuildConfig.DEBUG) Log.e("log", "Exception in ChooseFileUploadOptionsBottomSheet::initUI() = ",e)
        }
    }

    /**
     * Used for single picks from the content launchers, with the picked URIs; the list is sent as
     * the "multi_files" extra next to the upload callback, clearActivityStack and source.
     */
    internal fun openUploadPreview(response : ArrayList<*>){
        val intent = Intent(requireActivity(), ImageFileUploadPreviewActivity::class.java)
        // This is null when there are no arguments, so the preview then sees no usable value
        // rather than false.
        val fileUploadWithoutTag = arguments?.getBoolean("fileUploadWithoutTag", false)
        intent.putExtra("multi_files", response)
        intent.putExtra("fileUploadWithoutTag", fileUploadWithoutTag)
        intent.putExtra("isMultiImageUpload", arguments?.getBoolean("isMultiImageUpload", false))
        intent.putExtra("uploadFileCallback",uploadFileCallback)
        intent.putExtra("clearActivityStack", clearActivityStack)
        intent.putExtra("source",source)
        startActivity(intent)
        // The sheet dismisses itself right after launching the preview, so returning from the
        // preview does not show the options again.
        dismiss()
    }

}
