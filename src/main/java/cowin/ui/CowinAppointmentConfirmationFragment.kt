/*
 * Shows the details of one booked vaccination appointment and lets the user reschedule or cancel
 * it. onCreateView inflates the layout and builds the binding, and it throws if any required child
 * view is missing. onViewCreated then reads the selected appointment from AppointmentStore and
 * fills the rows, hiding those whose value is empty. It also wires CowinViewModel's LiveData to
 * the UI. The progress dialog kept in dottedDialog is shared: the loading observer shows it, and
 * the loading, deleted and error observers dismiss it. onCreateView must finish first, because
 * every later step reads binding.
 */
package cowin.ui

import ui.clicks2.DispatchClickListener
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import app.resources6.AppointmentStore
import app.certificate.CowinViewModel
import app.ui.binding.FormLayoutBinding
import androidx.viewbinding.ViewBindings
import app.base.AppBridge
import com.cysalix.eka.R
import dialogs.DottedDialogFragment
import eka.care.cowin.model.response.BeneficiaryGroupMember
import eka.care.cowin.ui.model.AppointmentModel
import logging.LogConfig
import java.text.SimpleDateFormat
import java.util.Locale
import com.cysalix.eka.R as BaseR

class CowinAppointmentConfirmationFragment : Fragment() {
	/**
	 * Assigned only in onCreateView; reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: FormLayoutBinding
	lateinit var cowinViewModel: CowinViewModel

	/**
	 * Filled from AppointmentStore in onViewCreated; when it is null, every text is set to null
	 * and each optional row whose value is checked is hidden.
	 */
	var appointmentModel: AppointmentModel? = null
	/**
	 * Holds the progress dialog shown most recently, so the observers can dismiss it.
	 */
	var dottedDialog: DottedDialogFragment? = null
	/**
	 * Read only when the fields are filled; if it is null, the name and reference texts are set to
	 * null and appear blank.
	 */
	var beneficiary: BeneficiaryGroupMember? = null
	var slotTime: String? = null
	var slotDate: String? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// The layout is inflated with attachToRoot false, because the fragment manager attaches
		// the returned root itself.
		val view = layoutInflater.inflate(R.layout.fragment_cowin_appointment_confirmation, container, false)
		// Each required child view is looked up in turn; the first one missing is reported by its id
		var id = R.id.ll_age_group
		val llAgeGroup = ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout?
		if (llAgeGroup != null) {
			id = R.id.ll_cancel
			val llCancel = ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout?
			if (llCancel != null) {
				id = R.id.ll_fee
				val llFee = ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout?
				if (llFee != null) {
					id = R.id.ll_reference_id
					// ll_reference_id must be present, but it is not passed to the binding.
					if (ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout? != null) {
						id = R.id.ll_reschedule
						val llReschedule = ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout?
						if (llReschedule != null) {
							id = R.id.ll_type
							val llType = ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout?
							if (llType != null) {
								id = R.id.ll_vaccine
								val llVaccine = ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout?
								if (llVaccine != null) {
									id = R.id.tv_address
									val tvAddress = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
									if (tvAddress != null) {
										id = R.id.tv_age_group
										val tvAgeGroup = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
										if (tvAgeGroup != null) {
											id = R.id.tv_center
											val tvCenter = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
											if (tvCenter != null) {
												id = R.id.tv_date
												val tvDate = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
												if (tvDate != null) {
													id = R.id.tv_fee
													val tvFee = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
													if (tvFee != null) {
														id = R.id.tv_reference_id
														val tvReferenceId = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
														if (tvReferenceId != null) {
															id = R.id.tv_slot_for
															val tvSlotFor = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
															if (tvSlotFor != null) {
																id = R.id.tv_slot_time
																val tvSlotTime = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
																if (tvSlotTime != null) {
																	id = R.id.tv_type
																	val tvType = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
																	if (tvType != null) {
																		id = R.id.tv_vaccine
																		val tvVaccine = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
																		if (tvVaccine != null) {
																			// The layout root must be a ConstraintLayout, or
																			// this cast throws ClassCastException.
																			val root = view as ConstraintLayout
																			// The views are passed in the order the binding
																			// constructor lists them, so this order must match
																			// it.
																			binding = FormLayoutBinding(
																				root,
																				llAgeGroup, llCancel, llFee, llReschedule,
																				llType, llVaccine, tvAddress, tvAgeGroup, tvCenter,
																				tvDate, tvFee, tvReferenceId, tvSlotFor, tvSlotTime,
																				tvType, tvVaccine
																			)
																			return root
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// id still holds the last lookup tried, which is the first one that failed. For example,
		// if tv_date is absent, the message names tv_date.
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Read once for each view creation, so a later change to the store shows only after the
		// view is rebuilt.
		appointmentModel = AppointmentStore.selectedAppointment

		// Scoped to this fragment's own viewModelStore, so the ViewModel survives configuration
		// changes but is not shared with the activity.
		cowinViewModel = ViewModelProvider(
			viewModelStore,
			defaultViewModelProviderFactory,
			defaultViewModelCreationExtras
		)[CowinViewModel::class]

		// A cancellation that succeeds closes the progress dialog, shows a toast and pops the nav
		// host's back stack to return to the previous screen.
		cowinViewModel.deleted.observe(viewLifecycleOwner, Observer {
			dottedDialog?.dismiss()
			Toast.makeText(requireContext(), "Appointment cancelled!", Toast.LENGTH_LONG).show()
			val nav = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
			nav.popBackStack()
		})

		// Each true value creates and shows a new dialog and replaces the reference; false
		// dismisses the instance referenced last.
		cowinViewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
			if (loading) {
				dottedDialog = DottedDialogFragment().apply {
					backgroundColor = Color.parseColor("#FFFFFF")
					dimAmount = 1.0f
					cornerRadius = 32
					show(this@CowinAppointmentConfirmationFragment.childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
				}
			} else {
				dottedDialog?.dismiss()
			}
		})

		// Writes to the same view as the address set from appointmentModel below, so whichever
		// runs last decides what is shown.
		cowinViewModel.address.observe(viewLifecycleOwner, Observer { address ->
			(binding.secondInputLayout as TextView).text = address as CharSequence?
		})

		cowinViewModel.error.observe(viewLifecycleOwner, Observer {
			dottedDialog?.dismiss()
			Toast.makeText(requireContext(), "Something went wrong!", Toast.LENGTH_LONG).show()
		})

		val message: String? = "In CowinAppointmentConfirmationFragment::appointmentModel = " + appointmentModel
		// The message is logged only when LogConfig.enabled is set.
		if (LogConfig.enabled) Log.d("log", message ?: "Something went wrong!")

		(binding.fourthInputLayout as TextView).text = appointmentModel?.name
		(binding.secondInputLayout as TextView).text = appointmentModel?.address

		// The stored date must be in dd-MM-yyyy form. For example, "05-06-2021" becomes "Saturday,
		// 5 Jun 2021" in an English locale, and a string in another form makes parse throw
		// ParseException.
		val slot = appointmentModel?.date
		var rescheduledDate = ""
		if (!slot.isNullOrEmpty()) {
			val slotMillis = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(slot).time
			rescheduledDate = SimpleDateFormat("EEEE, d MMM yyyy", Locale.getDefault()).format(slotMillis)
		}
		(binding.imageView as TextView).text = rescheduledDate

		// Each optional row is hidden when its value is null or empty, and it otherwise keeps its
		// layout visibility; the text is set either way.
		if (appointmentModel?.vaccine.isNullOrEmpty()) {
			binding.inputLayout.visibility = View.GONE
		}
		binding.textView.text = appointmentModel?.vaccine
		if (appointmentModel?.fee_type.isNullOrEmpty()) {
			(binding.secondEditText as LinearLayout).visibility = View.GONE
		}
		binding.switchView.text = appointmentModel?.fee_type
		// The age-group row is hidden only when min_age_limit is null, because it is not a string
		// that could be empty.
		if (appointmentModel?.min_age_limit == null) {
			(binding.container as LinearLayout).visibility = View.GONE
		}

		// Hiding the row does not stop the fee text below from being set to null.
		if (appointmentModel?.fee.isNullOrEmpty()) {
			(binding.chipGroup as LinearLayout).visibility = View.GONE
		}
		binding.autoCompleteTextView.text = appointmentModel?.fee

		(binding.thirdInputLayout as TextView).text = getString(BaseR.string.age_group_text, appointmentModel?.min_age_limit)
		(binding.extraView as TextView).setText(beneficiary?.name)
		// beneficiary and slotTime are shown exactly as held, with no formatting applied.
		binding.secondAutoCompleteTextView.text = beneficiary?.beneficiaryRefId
		(binding.scrollView as TextView).text = slotTime

		// Falls back to an empty string when no token is stored, so the cancel always sends a
		// non-null COWIN_AUTHTOKEN.
		val token = (requireActivity().application as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String? ?: ""
		// Reschedule: the booking page in the web view, whose chosen session comes back to the activity (request 12002).
		(binding.editText as LinearLayout).setOnClickListener(app.assessment.ui2.ClickHandler(this, 7))
		// Asks to confirm, then deletes the appointment. The outcome arrives through the
		// deleted or error observers above.
		(binding.actionButton as LinearLayout).setOnClickListener(DispatchClickListener(11, this, token))
	}
}
