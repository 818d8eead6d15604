/*
 * Shows the city autosuggestion list. onCreateView builds the view binding by hand. onViewCreated
 * attaches the adapter, scroll and data observers, and LiveData observers on the
 * CitySearchViewModel that CityMainActivity provides. Taps, loading state and results are routed
 * to CityAutosuggestCallback instances of types 0, 1 and 2. Inserts at the top of the list go to
 * ForwardingAdapterObserver type 0. The cast to CityMainActivity means this fragment must be
 * hosted there.
 */
package app.discovery.ui

import androidx.viewbinding.ViewBindings

import adapter.OptionListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentCityAutosuggestionBinding
import com.cysalix.eka.R.id as ExploreIds
import com.cysalix.eka.R.layout as SearchLayoutRes
import app.search2.CitySearchViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.cysalix.eka.discovery.ui.activity.CityMainActivity
import app.abha.ui2.FunctionObserver as LiveDataObserver

class CityAutosuggestionFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses in this fragment and its
     * observers assume the view exists.
     */
    var binding: FragmentCityAutosuggestionBinding? = null
    lateinit var viewModel: CitySearchViewModel
    lateinit var cityAdapter: OptionListAdapter
    /**
     * Read from the activity intent's FIRST_CITY_SELECTION extra in onViewCreated; false when the
     * extra is absent.
     */
    var firstCitySelection = false
    val logTag: String = "CAutosuggestionFailed"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(SearchLayoutRes.fragment_city_autosuggestion, container, false)
        // id is reassigned before each lookup so that, if a lookup fails, the exception below
        // names the view that was missing.
        var id = ExploreIds.city_list
        val recyclerView = ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView?
        if (recyclerView != null) {
            id = ExploreIds.city_list_shimmer
            val shimmerFrameLayout = ViewBindings.findChildViewById<android.view.View>(view, id) as ShimmerFrameLayout?
            if (shimmerFrameLayout != null) {
                // The root is cast to ConstraintLayout, so the layout's top element must be one.
                val root = view as ConstraintLayout
                binding = FragmentCityAutosuggestionBinding(root, recyclerView, shimmerFrameLayout, 15)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be collected while the fragment instance
        // lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstCitySelection = requireActivity().intent.getBooleanExtra("FIRST_CITY_SELECTION", false)
        viewModel = (activity as CityMainActivity).getCityViewModel()
        cityAdapter = OptionListAdapter(1)
        val recyclerView = binding!!.recyclerView as RecyclerView
        recyclerView.adapter = cityAdapter
        activity
        recyclerView.layoutManager = LinearLayoutManager(activity, 1, false)
        recyclerView.addOnScrollListener(ScrollStateListener(this, 0))
        cityAdapter.registerAdapterDataObserver(ForwardingAdapterObserver(this, 0))
        cityAdapter.listener = CityAutosuggestCallback(this, 0)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so these
        // callbacks do not run against a cleared binding.
        viewModel.isLoading.observe(viewLifecycleOwner, LiveDataObserver(12, CityAutosuggestCallback(this, 1)))
        viewModel.cities.observe(viewLifecycleOwner, LiveDataObserver(12, CityAutosuggestCallback(this, 2)))
    }
}
