/*
 * Lists file search results and keeps each row in step with events posted on the EventBus. Opening
 * a row through showDottedDialogAndLoad records its position and asks the activity-scoped
 * MyFilesViewModel for the file's details. Toggle and needs-review events later edit the item at
 * that stored position, and a delete event removes the item at the position stored by
 * showFileOpsMenu. onCreateView looks up and binds the views, onViewCreated attaches the adapter
 * and registers the observers, and the bus subscription lasts from onCreate to onDestroy.
 */
package app.drarevo

import androidx.viewbinding.ViewBindings

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseSettings
import app.files.viewmodel.MyFilesViewModel
import app.records.ui.FileOpsMenuListener
import app.records.ui.MyFileAdapter
import app.drarevo.ObserverCallback as SearchDocumentsObserver
import com.cysalix.eka.R as ResourceIds
import app.util3.AdCaches
import com.facebook.shimmer.ShimmerFrameLayout
import com.cysalix.eka.files.model.FileOperationsObj
import com.cysalix.eka.files.model.MyFileData
import com.cysalix.eka.files.ui.activity.FilesSearchActivity
import dialogs.DottedDialogFragment
import events.ActionEvent
import events.NeedsReviewEvent
import events.ToggleEvent
import logging.LogConfig as DebugLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

public class SearchDocumentsFragment : Fragment(), FileOpsMenuListener {
    /**
     * Built in onCreateView from the checked views and null before that.
     */
    var binding: AdCaches? = null

    /**
     * True when the file last opened through showDottedDialogAndLoad had a non-empty sharedWith
     * list.
     */
    var hasItems = false
    var progressDialog: DottedDialogFragment? = null

    /**
     * onMessageEvent indexes into this list with selectedItemPos and pendingDeletePos. Because it
     * is lateinit, any access before it is assigned throws, and the handler's catch turns that
     * into a log line.
     */
    lateinit var myFileList: MutableList<MyFileData>
    lateinit var searchDocumentsAdapter: MyFileAdapter

    /**
     * Holds the last positive needs-review count that was applied. A count of zero clears the row
     * text but leaves this value unchanged, so a later event carrying that same positive count is
     * ignored.
     */
    var needsReviewCount = 0
    /**
     * True only while the needs-review branch posts its own NeedsReviewEvent.
     */
    var reviewEventSent = false
    private val viewModel: MyFilesViewModel by activityViewModels()

    /**
     * Position of the row whose file-operations menu was opened last, and -1 until showFileOpsMenu
     * runs. The delete branch removes this index.
     */
    var pendingDeletePos: Int = -1
    /**
     * Set by showDottedDialogAndLoad. While it is negative, the toggle and needs-review branches
     * return without making changes.
     */
    var selectedItemPos: Int = -1

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Does nothing for a null fileId. Otherwise it saves the position before showing the dialog
     * and starting the load, so events that follow the load can find the row.
     */
    fun showDottedDialogAndLoad(fileId: String?, position: Int, sharedWith: List<String>) {
        if (fileId != null) {
            hasItems = !sharedWith.isEmpty()
            selectedItemPos = position
            val fragmentManager = childFragmentManager
            val dialog = DottedDialogFragment()
            dialog.dotColor = Color.parseColor("#FFFFFF")
            dialog.dotAlpha = 1.0f
            dialog.dotSize = 32
            // Shown on childFragmentManager, so the dialog belongs to this fragment and not to the
            // activity. It is kept in progressDialog so it can still be reached after this call
            // returns.
            dialog.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
            progressDialog = dialog
            viewModel.loadFileDetails(fileId, sharedWith)
        }
    }

    /** Shows the submitted results: the shimmer stops and the list becomes visible. */
    fun showDottedDialogAndLoad() {
        // Skipped when binding is null, so calling this after the view is gone has no effect.
        binding?.let {
            (it.third as ShimmerFrameLayout).stopShimmer()
            it.third.visibility = View.GONE
            it.recyclerView.alpha = 1F
            it.first.visibility = View.GONE
        }
    }

    private fun initializeUI() {
        try {
            // The fragment is passed three times as the adapter's listeners. Any failure here is
            // only logged, which leaves searchDocumentsAdapter unassigned.
            searchDocumentsAdapter = MyFileAdapter(requireContext(), this, this, this)
            binding!!.recyclerView.adapter = searchDocumentsAdapter
        } catch (e: Exception) {
            if (DebugLog.enabled) {
                Log.e("log", "Exception in SearchVitalsFragment::initUI() = ", e)
            }
        }
    }

    private fun observeChanges() {
        try {
            // Each observer is tied to viewLifecycleOwner, so it stops receiving values when the
            // view is destroyed and is added again with the next view. Tags 0 to 2 tell apart the
            // three sources that feed the same callback class.
            viewModel.upload.observe(viewLifecycleOwner, Observer(SearchDocumentsObserver(this, 0)))
            viewModel.records.observe(viewLifecycleOwner, Observer(SearchDocumentsObserver(this, 1)))
            viewModel.files.observe(viewLifecycleOwner, Observer(SearchDocumentsObserver(this, 2)))
        } catch (e: Exception) {
            if (DebugLog.enabled) {
                Log.e("log", "Exception in SearchDocumentsFragment::observeChanges() = ", e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
        // Registered in onCreate and unregistered in onDestroy, so the subscription outlives every
        // view created in between.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(ResourceIds.layout.fragment_search_documents, container, false)
        // Each required view is looked up by ID, and a missing one fails fast with a
        // NullPointerException that names the resource. A layout lacking any of these views cannot
        // create this fragment.
        val clNoResultsFound =
            ViewBindings.findChildViewById<android.view.View>(root, ResourceIds.id.cl_no_results_found) as ConstraintLayout?
        if (clNoResultsFound == null) {
            throw NullPointerException(
                "Missing required view with ID: " + (
                    root.getResources().getResourceName(ResourceIds.id.cl_no_results_found)
                )
            )
        }

        // Checked only for presence and never passed to the binding, the same as the two text
        // views below.
        val ivNoResults = ViewBindings.findChildViewById<android.view.View>(root, ResourceIds.id.iv_no_results) as ImageView?
        if (ivNoResults == null) {
            throw NullPointerException(
                "Missing required view with ID: " + (
                    root.resources.getResourceName(ResourceIds.id.iv_no_results)
                )
            )
        }

        val rvSearchDocuments = ViewBindings.findChildViewById<android.view.View>(root, ResourceIds.id.rv_search_documents) as RecyclerView?
        if (rvSearchDocuments == null) {
            throw NullPointerException(
                "Missing required view with ID: " + (
                    root.getResources().getResourceName(ResourceIds.id.rv_search_documents)
                )
            )
        }

        val searchDocumentsShimmer =
            ViewBindings.findChildViewById<android.view.View>(root, ResourceIds.id.search_documents_shimmer) as ShimmerFrameLayout?
        if (searchDocumentsShimmer == null) {
            throw NullPointerException(
                "Missing required view with ID: " + (
                    root.resources.getResourceName(ResourceIds.id.search_documents_shimmer)
                )
            )
        }

        val tvHelpText = ViewBindings.findChildViewById<android.view.View>(root, ResourceIds.id.tv_help_text) as TextView?
        if (tvHelpText == null) {
            throw NullPointerException(
                "Missing required view with ID: " + (
                    root.getResources().getResourceName(ResourceIds.id.tv_help_text)
                )
            )
        }

        val tvNoResultsFound = ViewBindings.findChildViewById<android.view.View>(root, ResourceIds.id.tv_no_results_found) as TextView?
        if (tvNoResultsFound == null) {
            throw NullPointerException(
                "Missing required view with ID: " + (
                    root.getResources().getResourceName(ResourceIds.id.tv_no_results_found)
                )
            )
        }

        // The cast assumes the layout's root is a FrameLayout; any other root type throws
        // ClassCastException here.
        val frameLayout = root as FrameLayout
        // Only the root, the no-results layout, the list and the shimmer are kept. The trailing 8
        // is passed unchanged.
        val binding = AdCaches(
            frameLayout,
            clNoResultsFound,
            rvSearchDocuments,
            searchDocumentsShimmer,
            8
        )
        this.binding = binding
        return frameLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the handler can touch views and the adapter directly. When
     * an event is posted from the main thread, EventBus calls this synchronously inside post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseSettings) {
        // Any exception, including a failed cast or an index out of range, is caught below and
        // only logged when DebugLog is enabled.
        try {
            // Event types other than 1, 2, 4 and 8 pass through every branch without any effect.
            val eventType = event.eventType
            if (eventType != 1) {
                if (eventType != 2) {
                    if (eventType != 4) {
                        // shared-with-doctors flag of the selected file changed
                        if (eventType == 8) {
                            if (selectedItemPos < 0) {
                                return
                            }
                            val shareEvent = event as ToggleEvent
                            val sharedWith = shareEvent.checked
                            // The flag is written into the list item before the adapter rebinds
                            // that row, so the redraw shows the new value.
                            myFileList[selectedItemPos].isSharedWithDoctors = sharedWith
                            searchDocumentsAdapter.notifyItemChanged(selectedItemPos)
                            if (DebugLog.enabled) {
                                Log.d("log", "SearchDocumentsFragment, fileDetailsEditEvent = " + sharedWith)
                            }
                            // Posted only after the row has been updated and rebound.
                            EventBus.getDefault().post(ActionEvent(5))
                        }
                    } else {
                        // count of readings that need review changed
                        val updateEvent = event as NeedsReviewEvent
                        val needsReviewItemCount = updateEvent.count
                        // An unchanged count skips both the row update and the repost.
                        if (needsReviewCount == needsReviewItemCount) {
                            if (DebugLog.enabled) {
                                Log.d("log", "In SearchDocumentsFragment, unverifiedCount == needsReviewItemCount")
                            }
                            return
                        }
                        // While a NeedsReviewEvent is being forwarded, any that arrive return here.
                        // This also stops the event posted below from being handled again by this
                        // subscriber.
                        if (reviewEventSent) {
                            return
                        }
                        if (DebugLog.enabled) {
                            Log.d("log", "received update needs review fields item count event in SearchDocumentsFragment,needsReviewItemCount = " + needsReviewItemCount + ", selectedItemPos = " + selectedItemPos)
                        }

                        if (selectedItemPos < 0) {
                            return
                        }
                        val fileData = myFileList[selectedItemPos]
                        // Example: with needsReviewCount at 2 and an event count of 3, the text
                        // becomes "3 " followed by the readings_needs_review string,
                        // needsReviewCount becomes 3, the row is rebound and NeedsReviewEvent(3)
                        // is posted. A count of 0 sets the text to null instead.
                        if (needsReviewItemCount > 0) {
                            fileData.postAnalyzerObservations =
                                "$needsReviewItemCount ${getResources().getString(ResourceIds.string.readings_needs_review)}"
                            needsReviewCount = needsReviewItemCount
                        } else {
                            fileData.postAnalyzerObservations = null
                        }

                        // Puts the same object back at its index; the visible change comes from
                        // notifyItemChanged below.
                        myFileList[selectedItemPos] = fileData
                        if (DebugLog.enabled) {
                            Log.d("log", "refreshing element index = " + selectedItemPos)
                        }
                        searchDocumentsAdapter.notifyItemChanged(selectedItemPos)

                        // The flag is cleared as soon as post returns, so only events that arrive
                        // during the post are ignored.
                        if (!reviewEventSent) {
                            reviewEventSent = true
                            EventBus.getDefault().post(NeedsReviewEvent(needsReviewItemCount))
                            reviewEventSent = false
                        }
                    }
                } else {
                    // a file was uploaded
                    if (DebugLog.enabled) {
                        Log.d("log", "received file upload event in SearchDocumentsFragment")
                    }
                    (requireActivity() as FilesSearchActivity).loadSearchResults()
                }
            } else {
                // a file was deleted
                if (DebugLog.enabled) {
                    Log.d("log", "received file deleted event in SearchDocumentsFragment")
                }
                // Uses the position saved by showFileOpsMenu. A position outside the list throws
                // IndexOutOfBoundsException, which the catch below logs.
                myFileList.removeAt(pendingDeletePos)
                searchDocumentsAdapter.notifyItemRemoved(pendingDeletePos)
                // A full refresh follows the targeted removal, so every later row is rebound
                // before the activity reloads its results.
                searchDocumentsAdapter.notifyDataSetChanged()
                (requireActivity() as FilesSearchActivity).loadSearchResults()
            }
        } catch (e: Exception) {
            if (DebugLog.enabled) {
                Log.e("log", "Exception in SearchDocumentsFragment::onMessageEvent() = ", e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initializeUI()
        this.observeChanges()
    }

    /**
     * The position saved here is what a type 1 event later removes from the list.
     */
    override fun showFileOpsMenu(fileOperations: FileOperationsObj?, position: Int) {
        pendingDeletePos = position
        val bottomSheet = FileOpsMenuBottomSheet()
        val bundle = Bundle()
        // The bottom sheet receives the operations object under the key "param1".
        bundle.putParcelable("param1", fileOperations)
        bottomSheet.setArguments(bundle)
        bottomSheet.show(childFragmentManager, "FILE_OPS_MENU_BOTTOM_SHEET")
    }
}
