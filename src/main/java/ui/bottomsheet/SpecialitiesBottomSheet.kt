package ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.belmevex.DoctorsViewModel
import app.doctors.LocationSearchLambda
import app.doctors3.LatLong
import app.records.ui.MultiTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The specialities to filter doctors by (argument "latLong": the place searched); the list follows
 * the activity's DoctorsViewModel.specialitiesLiveData, which the sheet fills as it opens, and a picked one (DispatchClickListener's
 * else branch) updates the search and dismisses the sheet.
 */
class SpecialitiesBottomSheet : BottomSheetDialogFragment() {
    val viewModel: Lazy<DoctorsViewModel> = activityViewModels()
    val contextHelper = lazy { AnalyticsTracker(requireContext()) }

    @Suppress("DEPRECATION")
    val latLong: LatLong?
        get() = arguments?.getParcelable("latLong")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        viewModel.value.specialitiesLiveData.observe(viewLifecycleOwner) { result ->
            list.adapter = MultiTypeAdapter(result?.invoke() as List<*>?, this)
        }
        // The specialities come from the search's empty query (LocationSearchLambda kind 3: LoadSpecialities).
        LocationSearchLambda(this, 3)("")
        return list
    }
}
