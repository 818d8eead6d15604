/*
 * Fragment that shows doctor autosuggestion results in a list with a loading shimmer. onCreateView
 * inflates the layout and builds the view binding by hand, throwing if either the shimmer or the
 * list view is missing. onViewCreated then attaches a MultiTypeAdapter to the list and subscribes
 * to three LiveData streams on the host activity's view model. It relies on this order: onCreate
 * sets gson, onCreateView sets binding, and onViewCreated reads binding. The binding is cleared
 * again in onDestroyView.
 */
package com.cysalix.eka.discovery.ui.fragment

import app.records.ui.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentDoctorAutosuggestionBinding
import app.discovery.ui.DoctorAutosuggestCallback
import app.discovery.ui.ForwardingAdapterObserver
import app.discovery.ui.ScrollStateListener
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalix.eka.discovery.model.response.DoctorData
import com.cysalix.eka.discovery.ui.activity.DoctorMainActivity
import app.explore.viewholder.DoctorSearchListener
import com.cysalix.eka.R.id as ExploreIds
import com.cysalix.eka.R.layout as SearchLayoutRes
import app.abha.ui2.FunctionObserver as LiveDataObserver
import app.search2.DoctorSearchViewModel

class DoctorAutosuggestion : Fragment(), DoctorSearchListener {

    private lateinit var viewModel: DoctorSearchViewModel
    lateinit var doctorsAdapter: MultiTypeAdapter
    var binding: FragmentDoctorAutosuggestionBinding? = null
    var searchTerm: String? = null
    private lateinit var gson: Gson
    /**
     * Reflected type of a string-keyed map whose values are string-keyed maps of DoctorData, in
     * the form Gson needs for generic types.
     */
    private val type = object : TypeToken< Map<String, Map<String, DoctorData>>>() {}.getType()
    val failureTag = "DAutosuggestionFailed"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gson = Gson()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(SearchLayoutRes.fragment_doctor_autosuggestion, container, false)
        // The id variable is reused so that the error below names whichever lookup failed; for
        // example, if the shimmer is found but the list is not, it still holds doctors_list.
        var id = ExploreIds.doctor_list_shimmer
        val doctorListShimmer = ViewBindings.findChildViewById<android.view.View>(view, id) as ShimmerFrameLayout?
        if (doctorListShimmer != null) {
            id = ExploreIds.doctors_list
            val doctorsList = ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView?
            if (doctorsList != null) {
                // the binding holds the two views looked up above
                binding = FragmentDoctorAutosuggestionBinding(view as ConstraintLayout, doctorListShimmer, doctorsList)
                return view
            }
        }
        // Only reached when one of the lookups returned null, since success returns early.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; any use of binding!! after this point
        // would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doctorsAdapter = MultiTypeAdapter(this)
        // Non-null here because onCreateView either sets binding or throws.
        binding!!.list.run {
            adapter = doctorsAdapter
            layoutManager = LinearLayoutManager(activity)
            addOnScrollListener(ScrollStateListener(this@DoctorAutosuggestion, 1))
        }

        doctorsAdapter.registerAdapterDataObserver(ForwardingAdapterObserver(this, 1))
        // Shares the activity's view model, so hosting this fragment in any other activity fails
        // with a ClassCastException.
        viewModel = (activity as DoctorMainActivity).viewModel
        // the numbers pick the callback variant for each observed value
        viewModel.searchQuery.observe(viewLifecycleOwner, LiveDataObserver(13, DoctorAutosuggestCallback(this, 0)))
        // Observing with viewLifecycleOwner ties each subscription to the current view, so the
        // observers stop when the view is destroyed and do not pile up when it is recreated.
        viewModel.isLoading.observe(viewLifecycleOwner, LiveDataObserver(13, DoctorAutosuggestCallback(this, 1)))
        viewModel.doctors.observe(viewLifecycleOwner, LiveDataObserver(13, DoctorAutosuggestCallback(this, 2)))
    }
}
