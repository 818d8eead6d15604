/*
 * Manages a list of audio files for one question: it shows the rows in a ViewAudioUpload view,
 * tracks each row's upload state and hands the files to an UploadViewModel. onCreate must run
 * first, because it creates the view model, reads the size limit from remote config and starts
 * observing errors and results. onCreateView then builds the binding, and onViewCreated reads the
 * question and wires the list and click handler. When onUploadComplete is called, it marks the
 * matching rows as UPLOADING and sends files2 to the view model. onRemove trims the lists by
 * position and reports the remaining files through onFilesAdded.
 */
package app.assessment.ui2

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.cowin.callbacks.FunctionObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.FormTextBinding
import app.analytics.AppUtils
import app.base.StringResources
import app.chat.ui.FileRemovalListener
import app.upload2.UploadViewModel
import adapter.OptionListAdapter
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.ui.view.ViewAudioUpload
import java.io.File
import app.resources7.DrawableIds
import com.cysalix.eka.R.layout as LayoutIds
import app.resources7.ResourceIds
import com.cysalix.eka.R.id as ViewIds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ui.clicks2.DispatchClickListener
import ui.models.FileRow
import ui.models.UploadState

/**
 * Rows in uploadItems, files2 and files are removed by the same position, so the three
 * lists are expected to stay in the same order.
 */
class AudioUploadFragment : BaseUploadFragment(), FileRemovalListener {
    /**
     * Built in onCreateView, and its upload field is cast to ViewAudioUpload wherever it is used.
     */
    lateinit var binding: FormTextBinding
    lateinit var adapter: OptionListAdapter
    lateinit var question: Question
    /**
     * Must be assigned before any row is removed, since onRemove calls it with the remaining
     * files2.
     */
    lateinit var onFilesAdded: (List<File>) -> Unit
    lateinit var onFilesUploaded: (MutableList<Any?>) -> Unit
    val selectedItems: MutableList<Any?> = mutableListOf()
    /**
     * These File objects are matched to rows in uploadItems by file name when the upload starts.
     */
    val files2 = arrayListOf<File>()
    val uploadItems = arrayListOf<FileRow>()
    /**
     * Starts at 10 and is replaced in onCreate by the remote config value "audio_file_size". If
     * that key has no value, getLong gives 0.
     */
    var maxSizeMb    = 10L
    /**
     * Reads question, so it can only be called once onViewCreated has set it.
     */
    override fun isUploadAllowed(): Boolean {
        return question.mandatory
    }

    /**
     * Empties this class's lists and the inherited files and uploadedNames. It refreshes the view
     * with the now empty rows, then resets the flags.
     */
    override fun startUpload() {
        uploadItems.clear()
        files2.clear()
        uploadedNames.clear()
        files.clear()
        (binding.upload as ViewAudioUpload).updateFileVisibility(uploadItems)
        resetUploadState()
    }

    override fun onUploadComplete() {
        selectedItems.clear()
        // Each file marks only the first row with the same name, and a file without a row is
        // skipped. With two rows named a.mp3, the second row stays in its previous state.
        files2.forEach { currentFile ->
            val editedFile = uploadItems.find { it.fileName == currentFile.name } ?: return@forEach
            editedFile.state = UploadState.UPLOADING
        }
        // Refreshed before the upload call, so the list already shows the UPLOADING state when
        // uploadFiles runs.
        adapter.notifyDataSetChanged()
        uploadViewModel.uploadFiles(files2)
    }

    override fun getScreenTitle(): String {
        // For a mandatory question with no files this returns the error text; in every other case
        // it returns an empty string.
        return if (question.mandatory && files.isEmpty()) getString(StringResources.error_mandatory_fields) else ""
    }

    /**
     * Clears the inherited uploadComplete flag and sets every row back to INITIAL.
     */
    fun resetUploadState() {
        uploadComplete = false
        uploadItems.forEach { it.state = UploadState.INITIAL }
        selectedItems.clear()
        adapter.notifyDataSetChanged()
    }
    override fun onRemove(position: Int) {
        // Each list is checked on its own size. For example, position 2 with files2 holding two
        // items removes from uploadItems but leaves files2 as it is.
        if (uploadItems.size > position) {
            uploadItems.removeAt(position)
        }
        if (files2.size > position) {
            files2.removeAt(position)
        }
        if (files.size > position) {
            files.removeAt(position)
        }
        // The caller receives the shortened files2 list, and the view then updates its visibility
        // from the remaining rows.
        onFilesAdded.invoke(files2)
        (binding.upload as ViewAudioUpload).updateFileVisibility(uploadItems)
        adapter.notifyDataSetChanged()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the observers below receive only this fragment's uploads.
        uploadViewModel = ViewModelProvider(this)[UploadViewModel::class.java]
        val appConfig = FirebaseRemoteConfig.getInstance()
        // The returned task is not awaited, so getLong reads whatever values are active at this
        // moment.
        appConfig.ensureInitialized()
        maxSizeMb = appConfig.getLong("audio_file_size")
        // Errors and results are observed only for this fragment's lifetime.
        uploadViewModel.errorMessagePublic.observe(
            this,
            FunctionObserver(0, AudioUploadCallback(this, 0))
        )

        uploadViewModel.uploadResultPublic.observe(
            this,
            FunctionObserver(1, AudioUploadCallback(this, 1))
        )

    }
       override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater rather than the parameter. A missing child with
        // the component id throws, naming that resource.
        return layoutInflater.inflate(LayoutIds.component_audio_upload, container, false).also { v ->
            binding = FormTextBinding(27, v as androidx.constraintlayout.widget.ConstraintLayout, (ViewBindings.findChildViewById<android.view.View>(v, ViewIds.component) ?: throw NullPointerException("Missing required view with ID: ${v.resources.getResourceName(ViewIds.component)}")) as ViewAudioUpload)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the arguments hold no "question" entry.
        question = arguments?.get("question") as Question
        adapter = requireContext().let { ctx -> OptionListAdapter(ctx, uploadItems, this) }
        val uploadClickHandler = AudioUploadCallback(this, 2)
        val fm = childFragmentManager
        (binding.upload as ViewAudioUpload).apply {
            // With maxSizeMb at 10 the label is filled with "10MB".
            findViewById<TextView>(ViewIds.tv_file_size_limit).text = context.getString(ResourceIds.max_upload_limit, "${maxSizeMb}MB")
            
            findViewById<TextView>(ViewIds.tv_tip).text = question.text
            findViewById<RecyclerView>(ViewIds.rv_uploaded_items).apply {
                adapter = this@AudioUploadFragment.adapter
                layoutManager = LinearLayoutManager(context)
            }
            findViewById<TextView>(ViewIds.type_text).text = getString(ResourceIds.record_audio)
            findViewById<ImageView>(ViewIds.type_icon).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.ic_microphone))
            // The click handler gets the child fragment manager, which is separate from the
            // activity's manager.
            findViewById<LinearLayout>(ViewIds.upload).setOnClickListener(DispatchClickListener(12, uploadClickHandler, fm))
            // The required marker is appended only for mandatory questions.
            if (question.mandatory)  AppUtils.appendRequiredMarker(findViewById<TextView>(ViewIds.tv_tip))
        }
    }
}
