/*
 * Lists the doctors recently searched in the current city. onViewCreated takes the view model from
 * the hosting DoctorMainActivity and sets up the adapter. onResume, which the lifecycle runs
 * afterward, rebuilds the list each time the screen comes back: it parses the stored doctor map,
 * keeps the current city's doctors and submits them to the adapter. The section header is shown
 * only when that list is non-empty, and inserted items scroll the list back to the top.
 */
package app.discovery.ui

import androidx.recyclerview.widget.AsyncListDiffer
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.records.ui.MultiTypeAdapter
import app.search2.DoctorSearchViewModel
import com.google.gson.Gson
import app.base.AppBridge
import com.cysalix.eka.discovery.databinding.FragmentRecentlySearchedDoctorsBinding
import com.cysalix.eka.discovery.model.response.DoctorData
import com.cysalix.eka.discovery.ui.activity.DoctorMainActivity

class RecentlySearchedDoctorsFragment : Fragment() {

    private var _binding: FragmentRecentlySearchedDoctorsBinding? = null
    val binding get() = _binding!!
    private lateinit var recentlySearchedDoctorAdapter: MultiTypeAdapter
    private lateinit var viewModel: DoctorSearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Gson()
        // The stored city code is read here but not kept
        (requireActivity().application as AppBridge).getValue("CITY_CODE", "").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRecentlySearchedDoctorsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val mainActivity = activity as DoctorMainActivity

        // A missing key gives the default empty string, and Gson parses empty input to null, which
        // leaves filters null and the list empty.
        val doctorListJson = (mainActivity.application as AppBridge).getValue(
            "DOCTOR_LIST", ""
        ).toString()
        // Stored doctors are grouped by city code, then by doctor key
        mainActivity.viewModel.filters = mainActivity.gson.fromJson(doctorListJson, mainActivity.type)

        // Entries follow the key iteration order of the city's map.
        val list = ArrayList<DoctorData?>()
        // No stored data, or no entry for the activity's cityCode, leaves the list empty rather
        // than failing.
        mainActivity.viewModel.filters?.let {
            (it[mainActivity.cityCode])?.let { doctors ->
                for (key in doctors.keys) {
                    list.add(doctors[key])
                }
            }
        }
        // This is the same view model object assigned to viewModel in onViewCreated, so the read
        // below sees the list just built.
        mainActivity.viewModel.doctorList = list

        viewModel.doctorList?.let {
            (recentlySearchedDoctorAdapter.clickListener as AsyncListDiffer<DoctorData?>).submitList(it, null)

            // For example, a city with no stored doctors gives size 0 and hides the header.
            if (it.size == 0){
                binding.showSuggestionType.visibility = View.GONE
            }else{
                binding.showSuggestionType.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainActivity = activity as DoctorMainActivity
        viewModel = mainActivity.viewModel
        recentlySearchedDoctorAdapter = MultiTypeAdapter(this)

        binding.recentDoctorsList.apply {
            adapter = recentlySearchedDoctorAdapter
            layoutManager = LinearLayoutManager(activity)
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


        recentlySearchedDoctorAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Keep the newest entries in view
                _binding?.recentDoctorsList?.scrollToPosition(0)
            }
        })
    }

}
