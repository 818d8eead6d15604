/*
 * Shows lab parameter search results in a list that starts out hidden behind a shimmer
 * placeholder. onCreateView checks and binds the views, then onViewCreated attaches a
 * LabParameterAdapter and registers three LabParamsObserver instances on the activity-scoped
 * MyFilesViewModel. Those observers submit results and, through mainHandler, either swap the
 * shimmer for the list or show constraintLayout when nothing is returned. showShimmerLoading puts
 * the views back into the loading state, and onDestroyView cancels pending handler work before
 * dropping the binding.
 */
package app.drarevo

import androidx.viewbinding.ViewBindings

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
import app.common.ButtonBinding
import app.files.viewmodel.MyFilesViewModel
import app.records.ui.LabParameterAdapter
import com.cysalix.eka.R as ResourceIds
import com.facebook.shimmer.ShimmerFrameLayout
import logging.LogConfig as DebugLog

public class SearchVitalsFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. LabParamsObserver and ShimmerHideRunnable
     * read it with !!, so they throw if they run outside that span.
     */
    var binding: ButtonBinding? = null

    /**
     * Assigned in initUI and used by the observers. If initUI fails, it stays unset and the first
     * result throws when the adapter is read.
     */
    lateinit var labParametersAdapter: LabParameterAdapter

    /**
     * Scoped to the activity, so this fragment shares one MyFilesViewModel instance with any other
     * fragment of the same activity that uses activityViewModels.
     */
    private val viewModel: MyFilesViewModel by activityViewModels()

    /**
     * The delayed shimmer hides are queued on this main-looper handler.
     */
    val mainHandler = Handler(Looper.getMainLooper())


    /**
     * Requires a live view, because binding is read with !!. The list is hidden by alpha, so it
     * keeps its layout while the shimmer runs in its place.
     */
    fun showShimmerLoading() {
        val binding = this.binding!!
        binding.recyclerView.alpha = 0f
        binding.constraintLayout.visibility = View.GONE
        binding.shimmerLayout.apply {
            visibility = View.VISIBLE
            startShimmer()
        }
    }

    private fun initUI() {
        try {
            // Assigned before observeChanges runs in onViewCreated, because the observers submit
            // lists to this adapter.
            labParametersAdapter = LabParameterAdapter(requireContext())
            binding!!.recyclerView.adapter = labParametersAdapter
        } catch (e: Exception) {
            if (DebugLog.enabled) {
                Log.e("log", "Exception in SearchVitalsFragment::initUI() = ", e)
            }
        }
    }

    private fun observeChanges() {
        try {
            // Tag 0 makes LabParamsObserver read summary as a list, tag 1 reads edit as a
            // LabParamsResponse, and records takes the fallback branch, which only stops the
            // shimmer. Each observer follows viewLifecycleOwner, so it detaches along with the
            // view.
            viewModel.summary.observe(viewLifecycleOwner, Observer(LabParamsObserver(this, 0)))
            viewModel.edit.observe(viewLifecycleOwner, Observer(LabParamsObserver(this, 1)))
            viewModel.records.observe(viewLifecycleOwner, Observer(LabParamsObserver(this, 2)))
        } catch (e: Exception) {
            if (DebugLog.enabled) {
                Log.e("log", "Exception in  SearchVitalsFragment::observeChanges()= ", e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(ResourceIds.layout.fragment_search_vitals, container, false)

        // Every looked-up view must exist, or a NullPointerException naming its resource ends view
        // creation. The image and both text views are only checked and are not kept in the
        // binding.
        val clNoResultsFound =
            ViewBindings.findChildViewById<android.view.View>(root, ResourceIds.id.cl_no_results_found) as ConstraintLayout?
        if (clNoResultsFound == null) {
            throw NullPointerException(
                "Missing required view with ID: " + (
                    root.getResources().getResourceName(ResourceIds.id.cl_no_results_found)
                )
            )
        }

        val ivNoResults = ViewBindings.findChildViewById<android.view.View>(root, ResourceIds.id.iv_no_results) as ImageView?
        if (ivNoResults == null) {
            throw NullPointerException(
                "Missing required view with ID: " + (
                    root.resources.getResourceName(ResourceIds.id.iv_no_results)
                )
            )
        }

        val rvSearchVitals = ViewBindings.findChildViewById<android.view.View>(root, ResourceIds.id.rv_search_vitals) as RecyclerView?
        if (rvSearchVitals == null) {
            throw NullPointerException(
                "Missing required view with ID: " + (
                    root.getResources().getResourceName(ResourceIds.id.rv_search_vitals)
                )
            )
        }

        val searchVitalsShimmer =
            ViewBindings.findChildViewById<android.view.View>(root, ResourceIds.id.search_vitals_shimmer) as ShimmerFrameLayout?
        if (searchVitalsShimmer == null) {
            throw NullPointerException(
                "Missing required view with ID: " + (
                    root.resources.getResourceName(ResourceIds.id.search_vitals_shimmer)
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

        // The root must be a FrameLayout. The binding keeps the root, the no-results layout, the
        // list and the shimmer, plus the trailing 9 unchanged.
        val frameLayout = root as FrameLayout
        val binding = ButtonBinding(
            frameLayout,
            clNoResultsFound,
            rvSearchVitals,
            searchVitalsShimmer,
            9
        )
        this.binding = binding
        return frameLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initUI()
        this.observeChanges()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The delayed shimmer hides read binding, so none may run once it is cleared.
        mainHandler.removeCallbacksAndMessages(null)
        this.binding = null
    }
}
