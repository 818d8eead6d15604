/*
 * Shows a list of upload sources in a bottom sheet and returns the chosen file as a path and a
 * title. Each menu row starts a camera capture, a gallery, PDF, audio or video pick, or the
 * AudioRecordingSheet. A successful result becomes a path read from the DATA column, titled by its
 * last path segment, and is passed to pickerCallback; every launcher result then dismisses the
 * sheet. The launchers are registered as property initializers, because the Activity Result API
 * requires registration before the fragment starts. menuItems must be set before the view is
 * created.
 */
package app.assessment.ui2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.cysalix.eka.R

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.support.FileUploadOptionsBinding
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.resources7.Style2
import app.ui4.PermissionUtils
import logging.LogConfig

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileUploadOptionsSheet : BottomSheetDialogFragment() {
    val mimeToExtension = mapOf("application/pdf" to ".pdf")
    /**
     * This reverses mimeToExtension. With one entry, it maps only ".pdf" to "application/pdf",
     * which the file picker uses when the resolver reports no type.
     */
    private val extensionToMime = mimeToExtension.entries.associate { (k, v) -> v to k }
    internal lateinit var binding: FileUploadOptionsBinding
    lateinit var menuItems: List<MenuItem>
    /**
     * Receives (path, title). While it is null, picked files are dropped, but the sheet still
     * closes.
     */
    var pickerCallback: ((String, String) -> Unit)? = null
    /**
     * openCamera sets this before the camera starts, and cameraLauncher reads it when the result
     * arrives.
     */
    var pendingCameraUri: Uri? = null
    private var pendingCameraFile: File? = null
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        result.data?.data?.let {
            val path = queryFilePath(it)
            // substringAfterLast returns the whole path when it has no '/'. The title is therefore
            // empty only for an empty path or one ending in '/'. An empty path gives just "Photo".
            val title = path.substringAfterLast('/').ifEmpty {
                "Photo" + extensionOf(path)
            }
            pickerCallback?.invoke(path, title)
        }
        // This runs for every result, so cancelling the picker also closes the sheet.
        dismiss()
    }
    internal val videoPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        result.data?.data?.let {
            val path = queryFilePath(it)
            val title = path.substringAfterLast('/').ifEmpty { "Video${extensionOf(path)}" }
            pickerCallback?.invoke(path, title)
        }
        dismiss()
    }
    fun createImageFile(): File {
        val ts = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // createTempFile inserts its own unique part between prefix and suffix. Repeated captures
        // within one second therefore still get separate files, in the app's own pictures
        // directory.
        return File.createTempFile("JPEG_${ts}_", ".jpg", requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES))
    }
    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && pendingCameraUri != null) {
                val uri = pendingCameraUri!!
                // The app's own provider has no DATA column: the photo is the file made for it.
                val path = queryFilePath(uri).ifEmpty { pendingCameraFile?.path.orEmpty() }
                val title = path.substringAfterLast('/').ifEmpty { "Photo${extensionOf(path)}" }
                pickerCallback?.invoke(path, title)
            }
            dismiss()
        }
    val audioPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        result.data?.data?.let {
            val path = queryFilePath(it)
            val title = path.substringAfterLast('/').ifEmpty { "Audio${extensionOf(path)}" }
            pickerCallback?.invoke(path, title)
        }
        dismiss()
    }
    val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        result.data?.data?.let {
            // The type comes from the content resolver first. Failing that, the URI path's
            // extension is looked up in extensionToMime, else the type is "". For example,
            // ".../scan.pdf" with no type maps to "application/pdf" and is accepted, while
            // ".../scan.docx" gives "" and shows the toast.
            var mimeType = requireActivity().contentResolver.getType(it)
            if (mimeType == null) {
                val extension = it.path?.let { fileName -> extensionOf(fileName) } ?: ""
                mimeType = extensionToMime[extension] ?: ""
            }
            if (mimeType == "application/pdf") {
                val path = queryFilePath(it)
                val title = path.substringAfterLast('/').ifEmpty { "File${extensionOf(path)}" }
                pickerCallback?.invoke(path, title)
            } else {
                Toast.makeText(requireContext(), "Pls upload only pdf file", Toast.LENGTH_SHORT
                ).show()
            }
        }
        dismiss()
    }

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _: ActivityResult ->
            dismiss()
        }
    }

    /**
     * Returns the DATA column of the first row, or "" when the query gives no cursor, no rows, no
     * such column, or the column holds null.
     */
    private fun queryFilePath(uri: Uri): String {
        val cursor = requireActivity().contentResolver.query(uri, null, null, null, null)
        val filePath = if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (columnIndex >= 0) cursor.getString(columnIndex) else null
        } else null
        cursor?.close()
        return filePath ?: ""
    }
    /**
     * Takes everything from the last dot in the whole path: "a/b.tar.pdf" gives ".pdf", and "a/b"
     * gives "".
     */
    private fun extensionOf(path: String): String {
        val dot = path.lastIndexOf('.')
        return if (dot < 0) "" else path.substring(dot)
    }
    private fun openCamera() {
        // The file is created and stored in pendingCameraFile before the URI is built, so
        // cameraLauncher's fallback can use its path. The FileProvider authority comes from
        // R.string.file_provider.
        val uri = FileProvider.getUriForFile(requireContext(), getString(R.string.file_provider), createImageFile().also { pendingCameraFile = it })
        pendingCameraUri = uri
        cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri))
    }
    private fun openAudioRecording() {
        // The recorder sheet is shown on the activity's fragment manager, not as a child of this
        // sheet. It reports its path straight to pickerCallback.
        val recorderFragment = AudioRecordingSheet { path ->
            val title = path.substringAfterLast('/').ifEmpty { "Audio${path.substring(path.lastIndexOf('.'))}" }
            pickerCallback?.invoke(path, title)
        }
        recorderFragment.show(requireActivity().supportFragmentManager, recorderFragment.tag)
    }
    /**
     * menuItems is lateinit; if it is unset here, the access throws, the catch in onViewCreated
     * logs it, and the sheet shows no rows.
     */
    private fun addOptionViews() {
        menuItems.forEach {
            // Rows are inflated unattached and then added in menuItems order. Each row's click
            // chooses its action from that item's type.
            val root = LayoutInflater.from(context)
                .inflate(LayoutIds.view_file_row, binding.options as ViewGroup, false).apply {
                    findViewById<ImageView>(ViewIds.icon).setImageDrawable(it.img);  findViewById<TextView>(ViewIds.text).text = it.name
                    setOnClickListener { _ ->
                        when (it.type) {
                            MediaSource.CAMERA -> openCamera()
                            MediaSource.GALLERY -> imagePickerLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
                            // FILE asks the picker for PDFs only, and filePickerLauncher still
                            // checks the returned type. AUDIO accepts any audio type.
                            MediaSource.FILE -> filePickerLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf"))
                            MediaSource.AUDIO -> audioPickerLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"))
                            MediaSource.AUDIO_RECORD -> openAudioRecording()
                            MediaSource.VIDEO_RECORD -> videoPickerLauncher.launch(Intent(MediaStore.ACTION_VIDEO_CAPTURE))
                        }
                    }
                }
            (binding.options as ViewGroup).addView(root)
        }
    }
    private fun loadBitmap(imageUri: Uri): Bitmap? {
        return try {
            // O_MR1 is API 27, so ImageDecoder is used from API 28 and older releases decode
            // through MediaStore. Only IOException is caught and turned into null.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                val source = ImageDecoder.createSource(requireActivity().contentResolver, imageUri)
                ImageDecoder.decodeBitmap(source)
            } else {
                MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, imageUri)
            }
        } catch (e: IOException) {
            if (LogConfig.loggingEnabled) Log.e("log", "Exception in loadFromUri() = ", e)
            null
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, Style2.CommentDialogTheme)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet opens fully expanded.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = getLayoutInflater().inflate(LayoutIds.sa_file_upload_options, container, false)
        binding = FileUploadOptionsBinding.bind(layout)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Camera permissions are requested each time the view is created. The first callback does
        // nothing, and the other two close the sheet.
        PermissionUtils.requestPermissions(requireContext(), childFragmentManager, CAMERA_PERMISSIONS, {
        }, {
            dismiss()
        }, {
            dismiss()
        })
        // The option rows are built right after the request, without waiting for its outcome.
        try {
            addOptionViews()
        } catch (e: Exception) {
            if (LogConfig.loggingEnabled) Log.e("log", "Exception in ChooseFileUploadOptionsBottomSheet::initUI() = ", e)
        }
    }
    companion object {
        /**
         * This is computed once, when the companion loads. S_V2 is API 32, so from API 33 only
         * CAMERA is requested; earlier releases also request RECORD_AUDIO.
         */
        val CAMERA_PERMISSIONS = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            listOf(Manifest.permission.CAMERA)
        } else {
            listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        }
    }
}
