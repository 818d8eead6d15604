/*
 * Shows popular cities in a three-column grid and lets the user pick one. onCreateView inflates
 * the binding. onViewCreated reads the first-selection flag, takes the view model from the hosting
 * CityMainActivity, and wires up the adapter, the click listener and two observers. onDestroyView
 * drops the binding. The isLoading observer drives the shimmer, and each cities emission is handed
 * to a response callback that fills the list.
 */
package app.discovery.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search2.CitySearchViewModel
import adapter.OptionListAdapter
import app.base.AppBridge
import com.cysalix.eka.R
import com.cysalix.eka.discovery.databinding.FragmentPopularCitiesBinding
import com.cysalix.eka.discovery.ui.activity.CityMainActivity

class PopularCitiesFragment : Fragment() {

    private var _binding: FragmentPopularCitiesBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so only use
     * it while the view exists.
     */
    val binding get() = _binding!!
    lateinit var popularCityAdapter: OptionListAdapter
    val TAG = "CAutosuggestionFailed"
    /**
     * Set in onViewCreated from the launching activity's intent; it is false when the extra is
     * missing.
     */
    var firstCitySelection = false
    lateinit var viewModel: CitySearchViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPopularCitiesBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be freed, since the fragment can outlive
        // its view, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstCitySelection = requireActivity().intent.getBooleanExtra("FIRST_CITY_SELECTION", false)
        // Requires the host to be CityMainActivity, otherwise the cast throws; the view model
        // belongs to the activity, so its data is shared with it.
        viewModel = (activity as CityMainActivity).cityViewModel
        popularCityAdapter = OptionListAdapter(2)



        binding.popularCityList.apply {
            adapter = popularCityAdapter
            layoutManager = GridLayoutManager(activity, 3)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Dismiss the keyboard once the user starts dragging the list
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        val inputMethodManager =
                            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(recyclerView.windowToken, 0)
                    }
                }
            })
        }
        // A tapped city is stored as the chosen one (CityAutosuggestCallback2 type 0).
        popularCityAdapter.listener = CityAutosuggestCallback2(this, 0)

        // Observed with viewLifecycleOwner so the observer stops with the view and never touches a
        // null binding.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.cityListShimmer.showShimmer(true)
            } else {
                binding.cityListShimmer.stopShimmer()
                binding.cityListShimmer.hideShimmer()
            }
        }
        viewModel.cities.observe(viewLifecycleOwner) {

            binding.popularCityList.adapter = popularCityAdapter


            // The cities go to the list, a failure to a toast (CityAutosuggestCallback2's response type).
            CityAutosuggestCallback2(this, 2)(it)
        }

    }

}
