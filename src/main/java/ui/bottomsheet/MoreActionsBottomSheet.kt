package ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.belmevex.DoctorsRepository
import app.belmevex.DoctorsViewModel
import app.doctors3.MoreAction
import app.records.ui.MultiTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A doctor's more actions (arguments "more_action", "doctor_oid"), one row each; a row's click
 * (DispatchClickListener kind 17) dismisses the sheet and runs the action through the view models.
 */
class MoreActionsBottomSheet : BottomSheetDialogFragment() {
    val doctorViewModel: Lazy<DoctorsViewModel> = activityViewModels()
    val actionViewModel: Lazy<DoctorsRepository> = activityViewModels()

    val doctorOid: String?
        get() = arguments?.getString("doctor_oid")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        @Suppress("DEPRECATION")
        val actions = arguments?.getParcelableArrayList<MoreAction?>("more_action")
        list.adapter = MultiTypeAdapter(actions, this)
        return list
    }
}
