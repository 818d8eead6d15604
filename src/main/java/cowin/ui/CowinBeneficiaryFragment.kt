/*
 * Lists the beneficiaries passed in the "beneficiaries" argument as single-choice rows, and when
 * Continue is pressed it sends the picked one's name, dob and gender to
 * ProfileViewModel.updateProfile. beneficiaries and itemList are parallel lists: index i in both
 * refers to the same person, and onOptionSelected depends on that. ProfileViewModel's loading and
 * errorState are observed through CowinBeneficiaryCallback, which stores its progress dialog in
 * dottedDialogFragment and handles the profile result.
 */
package cowin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.ProfileViewModel
import app.findings.ChoiceSelectListener
import app.findings.SelectionMode
import app.ui2.MultiModeAdapter
import app.vitals.RadioModel
import androidx.viewbinding.ViewBindings
import databinding.FragmentCowinBeneficiaryBinding
import com.cysalix.eka.widgets.view.button.EkaArrowButton
import com.cysalix.eka.R
import dialogs.DottedDialogFragment
import app.cowin.callbacks.BeneficiaryInfo
import com.cysalix.eka.R as BaseR

class CowinBeneficiaryFragment : Fragment(), ChoiceSelectListener {
	/**
	 * Stays null until a row is chosen; while it is null, Continue does nothing.
	 */
	var selectedBeneficiary: BeneficiaryInfo? = null
	val beneficiaries = arrayListOf<BeneficiaryInfo>()
	/**
	 * Written and dismissed by CowinBeneficiaryCallback and not by this class.
	 */
	var dottedDialogFragment: DottedDialogFragment? = null
	lateinit var binding: FragmentCowinBeneficiaryBinding
	val itemList = ArrayList<RadioModel>()
	lateinit var adapter: MultiModeAdapter
	lateinit var viewModel: ProfileViewModel
	/**
	 * Clears every flag and then sets only pos, which keeps a single row selected. For example,
	 * pos 2 out of 3 rows marks the third row and picks beneficiaries[2]; a pos outside the list
	 * throws IndexOutOfBoundsException.
	 */
	override fun onOptionSelected(pos: Int) {
		itemList.forEach {
			it.isSelected = false
		}
		itemList[pos].isSelected = true
		adapter.notifyDataSetChanged()
		binding.btnGetStarted.setEnable(true)
		selectedBeneficiary = beneficiaries[pos]
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = layoutInflater.inflate(
			R.layout.fragment_cowin_beneficiary,
			container,
			false
		)
		// Each required child view is looked up in turn; the first one missing is reported by its id
		var id = R.id.btn_get_started
		val button = ViewBindings.findChildViewById<android.view.View>(view, id) as EkaArrowButton?
		if (button != null) {
			id = R.id.img_back
			val imgBack = ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
			if (imgBack != null) {
				id = R.id.rv_option
				val rvOption = ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView?
				if (rvOption != null) {
					id = R.id.tv_cowin_profiles
					// tv_cowin_profiles and tv_create_profile must exist, but they are not passed
					// to the binding.
					if (ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? != null) {
						id = R.id.tv_create_profile
						if (ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? != null) {
							val root = view as ConstraintLayout
							binding = FragmentCowinBeneficiaryBinding(root, button, imgBack, rvOption)
							return root
						}
					}
				}
			}
		}
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel = ViewModelProvider(
			viewModelStore,
			defaultViewModelProviderFactory,
			defaultViewModelCreationExtras
		)[ProfileViewModel::class]
		binding.btnGetStarted.run {
			// Stays disabled until onOptionSelected runs, so Continue cannot be pressed before a row
			// is chosen.
			setEnable(false)
			setText(getString(BaseR.string.Continue))
			// Continue makes the picked beneficiary the user's profile.
			setOnClickListener {
				selectedBeneficiary?.let { viewModel.updateProfile(it.name, dob = it.dob, gender = it.gender) }
			}
		}
		// Both lists belong to the fragment and outlive its view, so they are cleared to avoid
		// duplicate rows when the view is created again.
		beneficiaries.clear()
		itemList.clear()
		// The argument is required, because a missing one makes this non-null cast fail.
		beneficiaries.addAll(arguments?.getSerializable("beneficiaries") as ArrayList<BeneficiaryInfo>)

		// Each row id is its index as text, matching the position later passed to onOptionSelected.
		beneficiaries.forEachIndexed { index, beneficiaryInfo ->
			itemList.add(
				RadioModel(
					index.toString(),
					beneficiaryInfo.name
				)
			)
		}
		// SINGLE mode means each tap reports one position back through onOptionSelected.
		adapter = MultiModeAdapter(
			requireContext(),
			itemList,
			this,
			SelectionMode.SINGLE
		)
		binding.rvOption.adapter = adapter
		binding.rvOption.layoutManager = LinearLayoutManager(requireContext())
		adapter.notifyDataSetChanged()

		binding.imgBack.setOnClickListener {
			// Pops the back stack up to and including the entry named BENEFICIARY_FRAGMENT.
			parentFragmentManager.popBackStack("BENEFICIARY_FRAGMENT", FragmentManager.POP_BACK_STACK_INCLUSIVE)
		}

		// Both observers are tied to the view's lifecycle. Callback 0 handles loading; callback 1
		// treats its value as a CreateProfileResponse.
		viewModel.loading.observe(viewLifecycleOwner, Observer(CowinBeneficiaryCallback(this, 0)))

		viewModel.errorState.observe(viewLifecycleOwner, Observer(CowinBeneficiaryCallback(this, 1)))
	}
}
