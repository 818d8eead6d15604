/*
 * Fragment that lets the user photograph images for a question, lists them with their upload state
 * and sends them through UploadViewModel. The camera writes into a temp file whose FileProvider
 * uri is kept in cameraPhotoUri, and ImageResultCallback decodes it, passes it through cropping
 * via AppUtils.sharedBitmap and appends rows and files to uploadItems, selectedFiles2 and files.
 * onUploadComplete marks pending rows UPLOADING and starts the upload; UploadCallback, observing
 * the view model, moves rows to UPLOADED or back to INITIAL and reports through onFilesUploaded.
 * Those callbacks mutate the public lists directly and follow each change with
 * adapter.notifyDataSetChanged.
 */
package app.assessment.ui2

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.OptionListAdapter
import app.base.StringResources
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.databinding.ComponentImageUploadBinding
import app.resources7.DrawableIds
import app.resources7.ResourceIds
import com.cysalix.eka.R.id as ViewIds
import app.chat.ui.FileRemovalListener
import app.ui4.PermissionUtils
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.analytics.AppUtils
import androidx.core.content.ContextCompat
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.ui.view.ViewImageUpload
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.upload2.UploadViewModel
import ui.models.FileRow
import ui.models.UploadState

class ImageUploadFragment : BaseUploadFragment(), FileRemovalListener {
    /**
     * binding, adapter and question are set in onCreateView and onViewCreated; onFilesAdded and
     * onFilesUploaded must be assigned by the host before any image or upload result arrives, or
     * reading them throws.
     */
    lateinit var binding: ComponentImageUploadBinding
    lateinit var adapter: OptionListAdapter
    lateinit var question: Question
    lateinit var onFilesAdded: (MutableList<File>) -> Unit
    lateinit var onFilesUploaded: (MutableList<Any?>) -> Unit
    /**
     * Set just before the camera launches and read back by ImageResultCallback; null until
     * openCamera has run.
     */
    var cameraPhotoUri: Uri? = null
    /**
     * Collects the first element of each upload result Pair; its size compared with selectedFiles2
     * decides when a batch is complete.
     */
    val uploadedFiles = mutableListOf<Any?>()
    val selectedFiles2 = arrayListOf<File>()
    val uploadItems = arrayListOf<FileRow>()

    /**
     * Reads question, so it may only be called after onViewCreated has set it.
     */
    override fun isUploadAllowed(): Boolean {
        return question.mandatory
    }

    // Launchers whose results are handled by ImageResultCallback
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImageResultCallback(this, 0))
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImageResultCallback(this, 1))
    // The cropping screen's result (IntentDispatcher's default kind launches it).
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImageResultCallback(this, 2))

    override fun startUpload() {
        // Clears the lists, then resetUploadStates also clears uploadComplete and uploadedFiles
        // and redraws the now empty adapter.
        uploadItems.clear()
        selectedFiles2.clear()
        uploadedNames.clear()
        files.clear()
        binding.component.updateSelectFileVisibility(uploadItems)
        resetUploadStates()
    }

    override fun onUploadComplete() {
        // Emptied first so UploadCallback's completion count starts at zero for this batch.
        uploadedFiles.clear()
        // Mark all pending items of this batch as UPLOADING before starting
        selectedFiles2.forEach { f ->
            uploadItems.find { it.fileName == f.name }?.state = UploadState.UPLOADING
        }
        adapter.notifyDataSetChanged()
        // Results come back through the errorMessagePublic and uploadResultPublic observers
        // registered in onCreate.
        uploadViewModel.uploadFiles(selectedFiles2)
    }

    override fun getScreenTitle(): String {
        return if (question.mandatory && files.isEmpty()) getString(StringResources.error_mandatory_fields) else ""
    }

    fun resetUploadStates() {
        uploadComplete = false
        uploadItems.forEach { it.state = UploadState.INITIAL }
        uploadedFiles.clear()
        adapter.notifyDataSetChanged()
    }

    /** Takes a photo into a new file; cameraLauncher's callback reads it back from cameraPhotoUri. */
    fun openCamera() {
        // The uri is stored before launching because the camera app writes the photo to it and
        // ImageResultCallback reads it from this same field.
        cameraPhotoUri = FileProvider.getUriForFile(requireContext(), getString(ResourceIds.file_provider), createImageFile())
        cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoUri))
    }

    fun createImageFile(): File {
        val cacheDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                Date()
            )
        val imageFileName = "JPEG_${timeStamp}_"
        // createTempFile inserts generated characters between prefix and suffix, so two photos in
        // the same second still get separate files; a null directory falls back to the default
        // temporary directory.
        return File.createTempFile(imageFileName, ".jpg", cacheDir)
    }

    override fun onRemove(index: Int) {
        // Each list is guarded on its own, so an index past the end of one list still removes from
        // the others; a negative index throws from removeAt.
        if (uploadItems.size > index) uploadItems.removeAt(index)
        if (selectedFiles2.size > index) selectedFiles2.removeAt(index)
        if (files.size > index) files.removeAt(index)
        onFilesAdded(selectedFiles2)
        binding.component.updateSelectFileVisibility(uploadItems)
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Both branches hold only CAMERA, so the list is the same on every SDK level.
         */
        val CAMERA_PERMISSIONS =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                listOf(Manifest.permission.CAMERA)
            } else {
                listOf(Manifest.permission.CAMERA)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uploadViewModel = ViewModelProvider(this)[UploadViewModel::class.java]
        val config = FirebaseRemoteConfig.getInstance()
        config.ensureInitialized()
        config.getLong("image_file_size")

        // Error events and upload results are both observed with the fragment as lifecycle owner,
        // so the two stop being delivered at the same time.
        uploadViewModel.errorMessagePublic.observe(this, Observer(UploadCallback(this, 0)))
        uploadViewModel.uploadResultPublic.observe(
            this, Observer(UploadCallback(this, 1))
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ComponentImageUploadBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets the uploadItems list itself, so the callbacks' adds and state changes
        // appear after notifyDataSetChanged.
        adapter = OptionListAdapter(
            requireContext(), uploadItems, this
        )
        // arguments must hold a Question under "question"; a missing entry makes the cast throw.
        question = arguments?.get("question") as Question
        // openCamera is the first of three callbacks passed to PermissionUtils.requestPermissions;
        // the other two do nothing.
        val uploadClickAction = { PermissionUtils.requestPermissions(requireContext(), childFragmentManager, CAMERA_PERMISSIONS, { openCamera() }, {}, {}) }
        val uploadView: ViewImageUpload = binding.component
        val uploadedItemsList = uploadView.findViewById<RecyclerView>(ViewIds.rv_uploaded_items)
        uploadedItemsList.adapter = adapter
        uploadedItemsList.layoutManager = LinearLayoutManager(uploadView.context)
        val tipId = ViewIds.tv_tip
        uploadView.findViewById<TextView>(tipId).text = question.text
        uploadView.findViewById<TextView>(ViewIds.tv_file_size_limit).text =
            uploadView.context.getString(ResourceIds.max_upload_limit, "5MB")
        uploadView.findViewById<TextView>(ViewIds.type_text).text =
            uploadView.context.getString(ResourceIds.take_picture)
        uploadView.findViewById<ImageView>(ViewIds.type_icon)
            .setImageDrawable(ContextCompat.getDrawable(uploadView.context, DrawableIds.ic_camera_border))
        uploadView.findViewById<LinearLayout>(ViewIds.upload)
            .setOnClickListener { uploadClickAction() }
        if (question.mandatory) {
            AppUtils.appendRequiredMarker(uploadView.findViewById<View>(tipId) as TextView)
        }
    }
}
