/*
 * Records videos with the device camera app, copies each recording into the cache directory and
 * lists it as a row when it is within the size limit from remote config. A tap on the upload area
 * checks camera permissions and then opens the recorder. Each accepted file joins the recorded
 * batch in selectedFiles3, and onFilesAdded receives that batch. onUploadComplete marks the
 * batch's rows as uploading and hands the files to UploadViewModel, whose per-file results are
 * counted until the whole batch is in. The batch then moves to files and onUploadFinished runs.
 * Both callbacks must be assigned by the host before recordings or results arrive.
 */
package app.assessment.ui2

import android.Manifest
import app.ui4.PermissionUtils
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.FileRemovalListener
import app.analytics.AppUtils
import app.common.ViewSaUploadBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.upload2.UploadViewModel
import adapter.OptionListAdapter
import ui.models.FileRow
import ui.models.FileType
import android.content.Intent
import android.provider.MediaStore
import android.widget.Toast
import ui.models.UploadState
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.ui.view.ViewVideoUpload
import java.io.File
import com.cysalix.eka.R

//Handles Multiple Video file recordings
class VideoUploadFragment : BaseUploadFragment(), FileRemovalListener {

    private val pendingUploads = mutableListOf<File>()
    /**
     * Limit in MB, replaced in onCreate by the remote config value.
     */
    var videoFileSize: Long = 30L
    private lateinit var question: Question

    lateinit var adapter: OptionListAdapter
    lateinit var onFilesAdded : (ArrayList<File>) -> Unit
    lateinit var onUploadFinished : () -> Unit

    lateinit var binding : ViewSaUploadBinding

    val  uploadItems = ArrayList<FileRow>()
    //List of files after recording
    val selectedFiles3 = ArrayList<File>()

    /**
     * The recorder opens only when every requested permission was granted; a refusal does nothing.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val allAllowed = permissions.all { it.value }
        if(allAllowed) {
            launchRecorder()
        }
    }

    companion object {
        /**
         * From API 33 only CAMERA is requested; older versions also request RECORD_AUDIO.
         */
        val REQUIRED_PERMISSIONS =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //API level 33 - Android 13(TIRAMISU)
                listOf(
                    Manifest.permission.CAMERA
                )
            } else {
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            }
    }

    /** The camera app's recording comes back as a content uri: it is copied into a file, listed and handed on. */
    private val recorderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.data?.let { uri ->
            val file = File(requireContext().cacheDir, "VID_${System.currentTimeMillis()}.mp4")
            // If the stream cannot be opened nothing is written, so the file's length reads as 0
            // and it is listed as "0 KB".
            requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            val sizeMb = file.length() / 1024 / 1024
            // A limit of 0 from remote config is raised to 1 MB. Example: a 30 MB limit allows up
            // to 31457280 bytes.
            if (file.length() > maxOf(videoFileSize, 1L) * 1024 * 1024) {
                Toast.makeText(requireContext(), "File size exceed", Toast.LENGTH_LONG).show()
            } else {
                // Integer division: a 500 KB file gives sizeMb 0 and shows "500 KB"; a
                // 2621440-byte file shows "2 MB".
                val size = if (sizeMb == 0L) "${file.length() / 1024} KB" else "$sizeMb MB"
                uploadItems.add(FileRow(FileType.VIDEO, file.name, size, UploadState.INITIAL))
                selectedFiles3.add(file)
                adapter.notifyDataSetChanged()
                (binding.uploadView as ViewVideoUpload).updateSelectFileVisibility(uploadItems)
                onFilesAdded.invoke(selectedFiles3)
            }
        }
    }

    /** Opens the camera app to record one video; recorderLauncher takes the result. */
    fun launchRecorder() {
        recorderLauncher.launch(Intent(MediaStore.ACTION_VIDEO_CAPTURE))
    }

    override fun isUploadAllowed(): Boolean {
        return question.mandatory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment, so its upload observers live as long as the
        // fragment.
        uploadViewModel = ViewModelProvider(this)[UploadViewModel::class.java]
        with(FirebaseRemoteConfig.getInstance()) {
            ensureInitialized()
            // A key missing from remote config reads as 0 here.
            videoFileSize =  getLong("video_file_size")
        }
        uploadViewModel.errorMessagePublic.observe(this) {
        }
        // Each uploaded file reports its name. Once the whole recorded batch is up it moves into
        // files and onUploadFinished runs, so that callback must be assigned first; the batch is
        // then cleared, so the next upload starts empty.
        uploadViewModel.uploadResultPublic.observe(this) {
            uploadedNames.add(it.first)
            if(uploadedNames.size >= selectedFiles3.size) {
                files.addAll(selectedFiles3)
                (parentFragment as? AssessmentBaseFragment)?.let { page -> page.listener?.showCloseButton(page.response.pageCta?.close) }
                onUploadFinished.invoke()
                uploadedNames.clear()
                selectedFiles3.clear()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewSaUploadBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "question" argument is required and must be a Question.
        question = (arguments?.get("question") as Question)
        // The adapter shares uploadItems and gets this fragment as its FileRemovalListener, so row
        // removals arrive in onRemove.
        adapter = OptionListAdapter(requireContext(), uploadItems, this)

        (binding.uploadView as ViewVideoUpload).run {
            // The label uses the limit read in onCreate.
            findViewById<TextView>(R.id.tv_file_size_limit).text =
                context.getString(R.string.max_upload_limit, "${videoFileSize}MB")

            findViewById<TextView>(R.id.tv_tip).text = question.text
            findViewById<RecyclerView>(R.id.rv_uploaded_items).apply {
                this.adapter = this@VideoUploadFragment.adapter
                this.layoutManager = LinearLayoutManager(context)
            }
            findViewById<TextView>(R.id.type_text).text = context.getString(R.string.upload_video)
            findViewById<ImageView>(R.id.type_icon).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_record_video))
            findViewById<LinearLayout>(R.id.upload).apply {
                setOnClickListener {
                    // The recorder opens directly when permissions are already held; otherwise
                    // permissionLauncher asks and opens it only on full approval.
                    if(PermissionUtils.hasPermissions(context, REQUIRED_PERMISSIONS)) {
                        launchRecorder()
                    } else {
                        permissionLauncher.launch(REQUIRED_PERMISSIONS.toTypedArray())
                    }
                }
            }

            if(question.mandatory) {
                AppUtils.appendRequiredMarker(findViewById(R.id.tv_tip))
            }
        }

    }

    /**
     * Clears the listed rows, the counted results and the uploaded files, but the recorded batch
     * in selectedFiles3 is kept.
     */
    override fun startUpload() {
        uploadItems.clear()
        uploadedNames.clear()
        files.clear()
        (binding.uploadView as ViewVideoUpload).updateSelectFileVisibility(uploadItems)
        resetState()
    }

    override fun onUploadComplete() {
        pendingUploads.clear()
        // Rows are matched to batch files by file name; only the first row with a given name is
        // marked.
        selectedFiles3.forEach { file ->
            (uploadItems.firstOrNull { it.fileName == file.name})?.state = UploadState.UPLOADING
        }
        adapter.notifyDataSetChanged()
        // The results of this call arrive in the uploadResultPublic observer set up in onCreate.
        uploadViewModel.uploadFiles(selectedFiles3)
    }

    /**
     * Clears the inherited uploadComplete flag and puts every row back to INITIAL.
     */
    fun resetState() {
        uploadComplete = false
        uploadItems.forEach {
            it.state = UploadState.INITIAL
        }
        pendingUploads.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * Rows list the uploaded files first, then the recorded batch. A position past the uploaded
     * files maps into selectedFiles3, and an out-of-range list is left untouched.
     */
    override fun onRemove(position: Int) {
        if(uploadItems.size > position) {
            uploadItems.removeAt(position)
        }

        if(files.size > position) {
            files.removeAt(position)
        } else if(selectedFiles3.size > position - files.size) {
            // Example: with 2 uploaded files and 3 recorded, position 3 removes selectedFiles3[1].
            selectedFiles3.removeAt(position - files.size)
        }
        // The callback receives the remaining recorded batch, even when the removal hit an
        // uploaded file.
        onFilesAdded.invoke(selectedFiles3)
        (binding.uploadView as ViewVideoUpload).updateSelectFileVisibility(uploadItems)
        adapter.notifyDataSetChanged()
    }

    public override fun getScreenTitle(): String {
        // A mandatory question with no uploaded file returns the mandatory error text as the
        // title; otherwise the title is empty.
        return if (question.mandatory && files.isEmpty()) {
            requireContext().getString(R.string.error_mandatory_fields)
        } else {
            ""
        }
    }

}
