/*
 * Lets the user pick files for a question, lists them as rows and uploads them through an
 * UploadViewModel, tracking each row's UploadState. uploadedItems holds the rows shown by the
 * adapter, and selectedFiles4 holds the picked files. onRemove drops the same index from both
 * lists and from the inherited files list, so the three are expected to stay in step.
 * onUploadComplete marks matching rows UPLOADING and starts the upload, and the view model's
 * results come back through onUploadedSuccess or onError. startUpload clears every list and the
 * uploaded names, then resets the state.
 */
package app.assessment.ui2

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppUtils
import app.chat.ui.FileRemovalListener
import app.common2.MultiTypeHolder
import com.cysalix.eka.R.layout as LayoutIds
import app.resources7.ResourceIds
import com.cysalix.eka.R.id as ViewIds
import app.ui.screens.IntentDispatcher
import app.upload2.UploadViewModel
import adapter.OptionListAdapter
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.ui.view.ViewFileUpload
import ui.clicks2.DispatchClickListener
import ui.models.FileRow
import ui.models.UploadState
import java.io.File

internal class FileUploadFragment : BaseUploadFragment(), FileRemovalListener {

    private val uploadingItems = ArrayList<FileRow>()
    internal val selectedFiles4 = ArrayList<File>()
    internal val uploadedItems = ArrayList<FileRow>()

    internal lateinit var binding: MultiTypeHolder
    private lateinit var question: Question
    internal lateinit var adapter: OptionListAdapter
    /**
     * Must be assigned before onRemove runs, because onRemove invokes it with the remaining
     * selected files.
     */
    lateinit var onFilesAdded: (ArrayList<File>) -> Unit
    /**
     * Must be assigned before the last file of a batch finishes, because onUploadedSuccess invokes
     * it at that point.
     */
    lateinit var onFilesRemoved: (ArrayList<File>) -> Unit

    override fun isUploadAllowed(): Boolean = question.mandatory

    override fun startUpload() {
        uploadedItems.clear()
        uploadedNames.clear()
        selectedFiles4.clear()
        files.clear()
        (binding.secondary as ViewFileUpload).updateFileVisibility(uploadedItems)
        resetUploadState()
    }

    fun resetUploadState() {
        uploadComplete = false
        for (item in uploadedItems)
            item.state = UploadState.INITIAL

        uploadingItems.clear()
        adapter.notifyDataSetChanged()
    }

    override fun onUploadComplete() {
        uploadingItems.clear()
        // Names are cleared at the start of each batch so that onUploadedSuccess counts only this
        // batch's results; with three selected files, for example, the batch completes on the
        // third success.
        uploadedNames.clear()

        // Rows are matched by file name, so two files with the same name both mark the first
        // matching row, and a file with no row is skipped.
        for (file in selectedFiles4) {
            val found = uploadedItems.find {
                it.fileName == file.name
            }
            found?.state = UploadState.UPLOADING
        }

        adapter.notifyDataSetChanged()
        uploadViewModel.uploadFiles(selectedFiles4)
    }

    override fun getScreenTitle(): String {
        // Checks the inherited files list rather than the rows, so a mandatory question shows the
        // error whenever that list is empty.
        return if (question.mandatory && files.isEmpty())
            getString(ResourceIds.error_mandatory_fields)
        else
            ""
    }

    override fun onRemove(index: Int) {
        // Each list is trimmed only if it is long enough, so an index past the end of one list
        // leaves that list unchanged while the others still lose their entry.
        if (uploadedItems.size > index) uploadedItems.removeAt(index)

        if (selectedFiles4.size > index) selectedFiles4.removeAt(index)

        if (files.size > index) files.removeAt(index)

        onFilesAdded.invoke(selectedFiles4)

        (binding.secondary as ViewFileUpload).updateFileVisibility(uploadedItems)
        adapter.notifyDataSetChanged()
    }

    /**
     * One file is up: its row (matched by file name) shows UPLOADED and its uploaded name is kept.
     * Once every picked file is up, the upload is complete and the page hears of it (onFilesRemoved,
     * the callback that the pages set to answer with the uploaded names).
     */
    fun onUploadedSuccess(result: Pair<String, File>) {
        uploadedItems.find { it.fileName == result.second.name }?.state = UploadState.UPLOADED
        adapter.notifyDataSetChanged()
        uploadedNames.add(result.first)
        if (uploadedNames.size >= selectedFiles4.size) {
            uploadComplete = true
            onFilesRemoved(selectedFiles4)
        }
    }

    /** A failed upload shows its message, and rows still uploading go back to INITIAL. */
    fun onError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        uploadedItems.filter { it.state == UploadState.UPLOADING }.forEach { it.state = UploadState.INITIAL }
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as the owner scopes the view model to the fragment rather than to
        // its activity.
        uploadViewModel = ViewModelProvider(this)[UploadViewModel::class.java]

        // The response and error observers are both tied to this fragment's lifecycle.
        uploadViewModel.uploadResultPublic.observe(this, ::onUploadedSuccess)
        uploadViewModel.errorMessagePublic.observe(this, ::onError)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(LayoutIds.component_file_upload, container, false)

        val componentId = ViewIds.component
        val findChildViewById: ViewFileUpload? = ViewBindings.findChildViewById<ViewFileUpload>(view, componentId)
        // A missing component view aborts creation with an exception naming its resource.
        if (findChildViewById == null) {
            val missingId = view.resources.getResourceName(componentId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        } else {
            binding = MultiTypeHolder(view as ConstraintLayout, findChildViewById)
            return view
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the arguments hold no Question under this key.
        question = arguments?.get("question") as Question
        // The adapter is created only here, so any method that refreshes the adapter throws if it
        // runs before this point.
        adapter = OptionListAdapter(requireContext(), uploadedItems, this)

        val fileUpload = binding.secondary as ViewFileUpload
        val onUploadClicked = IntentDispatcher(this, 28)

        val tvTip = fileUpload.findViewById<TextView>(ViewIds.tv_tip)
        tvTip.text = question.text
        fileUpload.findViewById<TextView>(ViewIds.tv_file_size_limit).visibility = View.GONE

        val rvUploadedItems = fileUpload.findViewById<RecyclerView>(ViewIds.rv_uploaded_items)
        rvUploadedItems.adapter = adapter
        rvUploadedItems.layoutManager = LinearLayoutManager(fileUpload.context)

        fileUpload.findViewById<TextView>(ViewIds.type_text).text =
            fileUpload.context.getString(ResourceIds.upload_files)
        fileUpload.findViewById<LinearLayout>(ViewIds.upload)
            .setOnClickListener(DispatchClickListener(14, fileUpload, onUploadClicked))

        if (question.mandatory)
            // Runs after tvTip.text is set, since a later text assignment would replace the tip's
            // text.
            AppUtils.appendRequiredMarker(tvTip)
    }
}
