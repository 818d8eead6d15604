/*
 * Shows the screen after a CoWIN vaccine slot is confirmed, or reopened when the "params" extra
 * contains "manage", with member tabs, an appointment-slip button and a home button. onCreate
 * builds the view binding by hand from the inflated layout. It then hooks four view-model LiveData
 * streams to AppointmentConfirmationAction handlers and reads the "params" JSON to fill cowinSlot
 * and appointmentId. The beneficiary id and the stored auth token come from the application, which
 * must be an AppBridge. A RESULT_OK result for request 12002 forwards the returned model and the
 * current appointmentId to CowinAppointmentBookingActivity as a reschedule.
 */
package eka.care.cowin.ui.activity

import androidx.navigation.NavController
import androidx.navigation.Navigation
import bindings.SaListBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.abha.ui2.TabPageListener
import app.abha.ui2.DispatchAction
import app.files.listeners.TabSelectHandler
import app.jalletor.ActionRunner
import app.jalletor.GenericClickListener
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.cysalix.eka.R.id as ViewIds
import com.cysalix.eka.R.layout as LayoutIds
import app.resources6.AppointmentStore
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.cysalix.eka.widgets.view.EkaSecondaryButton
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import app.drarevo.DelegatingObserver
import app.parsing.TaskDispatcher
import eka.care.cowin.ui.model.AppointmentModel
import app.cowin.callbacks.AppointmentConfirmationAction
import dialogs.DottedDialogFragment
import base.BaseActivity
import app.analytics.AppUtils
import app.certificate.CowinViewModel
import app.base.AppBridge
import app.base.StringResources
import app.cowin.ui.CowinThankYouBottomSheet
import app.records.ui.MemberPagerAdapter
import org.json.JSONObject

class CowinAppointmentConfirmationActivity : BaseActivity() {

	/**
	 * Built by hand in onCreate, so any access before onCreate throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: SaListBinding

	lateinit var cowinViewModel: CowinViewModel
	/**
	 * Starts from AppointmentStore.selectedAppointment in onCreate and is replaced by the "params"
	 * parcelable on a 12002 result.
	 */
	var appointmentModel: AppointmentModel? = null
	var cowinSlot: String? = null
	/**
	 * Taken from the stored appointment when params has cowinAppointmentDetails, then overridden
	 * by an explicit cowinAppointmentId key. It stays null when the extra is absent.
	 */
	var appointmentId: String? = null
	/**
	 * Never null, because a missing or null stored value falls back to the empty string.
	 */
	var beneficiaryId: String = ""
	/**
	 * Assigned only by showDottedDialog, so reading it before the first call throws.
	 */
	lateinit var dottedDialogFragment: DottedDialogFragment

	companion object {
		const val DEFAULT_CODE = 0
	}

	/**
	 * Registered in a field initializer, so registration happens before the activity is started,
	 * as the Activity Result API requires.
	 */
	val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TaskDispatcher(23))

	/**
	 * Each call creates a new dialog and replaces the stored reference, so an earlier dialog still
	 * on screen is no longer reachable through the field.
	 */
	fun showDottedDialog() {
		dottedDialogFragment = DottedDialogFragment()
		dottedDialogFragment.backgroundColor = Color.parseColor("#FFFFFF")
		dottedDialogFragment.dimAmount = 1.0f
		dottedDialogFragment.cornerRadius = 32
		dottedDialogFragment.show(
			supportFragmentManager, "DOTTED_DIALOG_FRAGMENT"
		)
	}

	/**
	 * Only request code 12002 with RESULT_OK acts, and every other result is ignored. The booking
	 * activity gets the returned model together with the appointmentId parsed in onCreate.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 12002 && resultCode == RESULT_OK) {
			appointmentModel = data?.getParcelableExtra("params")
			val intent = Intent(this, CowinAppointmentBookingActivity::class.java)
			intent.putExtra("params", appointmentModel)
			intent.putExtra("cowinAppointmentId", appointmentId)
			intent.action = "action_reschedule"
			startActivity(intent)
		}

	}
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		AppUtils.trackPageView(this, "cowin_thank_you", null)
		val view = layoutInflater.inflate(LayoutIds.activity_cowin_appointment_confirmation, null, false)
		// Views are looked up in layout order; the first one missing fails the screen
		val missingView = { id: Int ->
			NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
		}
		// The views cta, img_refresh, top_navigation and tv_title are only checked for presence.
		// The rest are kept and handed to the binding.
		val btnSecondary = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.btn_secondary) as EkaSecondaryButton?
			?: throw missingView(ViewIds.btn_secondary)
		ViewBindings.findChildViewById<android.view.View>(view, ViewIds.cta) as CardView? ?: throw missingView(ViewIds.cta)
		val imgLeftAction = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.img_left_action) as ImageView?
			?: throw missingView(ViewIds.img_left_action)
		ViewBindings.findChildViewById<android.view.View>(view, ViewIds.img_refresh) as ImageView? ?: throw missingView(ViewIds.img_refresh)
		val primaryCta = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.primary_cta) as EkaButtonMedium?
			?: throw missingView(ViewIds.primary_cta)
		val tabs = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.tabs) as TabLayout?
			?: throw missingView(ViewIds.tabs)
		ViewBindings.findChildViewById<android.view.View>(view, ViewIds.top_navigation) as ConstraintLayout? ?: throw missingView(ViewIds.top_navigation)
		ViewBindings.findChildViewById<android.view.View>(view, ViewIds.tv_title) as TextView? ?: throw missingView(ViewIds.tv_title)
		val viewpager = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.viewpager) as ViewPager2?
			?: throw missingView(ViewIds.viewpager)
		binding = SaListBinding(view as ConstraintLayout, btnSecondary, imgLeftAction, primaryCta, tabs, viewpager, 22)
		// Scoped to the activity, so the same view model instance survives configuration changes.
		cowinViewModel = ViewModelProvider(this)[CowinViewModel::class.java]
		setContentView(binding.root as ConstraintLayout)
		// The pages' cancel pops this host's back stack (nav_host_fragment, the root).
		Navigation.setViewNavController(binding.root as ConstraintLayout, NavController(this))
		// Each stream gets its own AppointmentConfirmationAction, and the four are told apart only
		// by the index 0 to 3.
		cowinViewModel.deleted.observe(this, DelegatingObserver(21, AppointmentConfirmationAction(this, 0)))
		cowinViewModel.loading.observe(this, DelegatingObserver(21, AppointmentConfirmationAction(this, 1)))
		cowinViewModel.report.observe(this, DelegatingObserver(21, AppointmentConfirmationAction(this, 2)))
		cowinViewModel.error.observe(this, DelegatingObserver(21, AppointmentConfirmationAction(this, 3)))

		appointmentModel = AppointmentStore.selectedAppointment
		val params = intent?.extras?.getString("params")
		// The match is case-sensitive and runs over the raw string. So {"mode":"manage"} skips the
		// event and the sheet, while {"mode":"Manage"} still shows them.
		if (params != null && !params.contains("manage", false)) {
			(application as AppBridge).sendBranchEvent(
				"vaccine_slot_confirmed",
				null
			)
			val cowinThankYouBottomSheet = CowinThankYouBottomSheet()
			cowinThankYouBottomSheet.show(
				supportFragmentManager,
				"CowinConsultationBottomSheet"
			)
		}
		if (params != null) {
			// JSONObject throws JSONException if params is not valid JSON, which ends onCreate
			// with that exception.
			val json = JSONObject(params)
			if (json.has("cowinAppointmentDetails")) {
				appointmentId = appointmentModel?.appointment_id
			}
			if (json.has("cowinSlot")) {
				cowinSlot = json.getString("cowinSlot")
			}
			// This key is checked after cowinAppointmentDetails, so when both are present the
			// explicit id wins. For example,
			// {"cowinAppointmentDetails":{},"cowinAppointmentId":"A1"} leaves appointmentId =
			// "A1".
			if (json.has("cowinAppointmentId")) {
				appointmentId = json.getString("cowinAppointmentId")
			}
		}

		// The as String? casts here and below throw ClassCastException if the stored value is not
		// a String.
		val cowinBeneficiarName = (application as AppBridge).getValue("COWIN_BENEFICIARY_NAME", "") as String?

		beneficiaryId = (application as AppBridge).getValue("COWIN_BENEFICIARY_ID", "") as String? ?: ""
		(binding.viewpager as ViewPager2).adapter =
			MemberPagerAdapter(this, this)
		// The adapter must be set first, because attach throws IllegalStateException when the
		// ViewPager2 has no adapter.
		val tabLayoutMediator = TabLayoutMediator(
			binding.tabs as TabLayout,
			binding.viewpager as ViewPager2,
			TaskDispatcher(22)
		)
		tabLayoutMediator.attach()
		(binding.tabs as TabLayout).addOnTabSelectedListener(TabSelectHandler(this, 1))
		(binding.viewpager as ViewPager2).registerOnPageChangeCallback(TabPageListener(this, 6))
		// This is empty when no token is stored, and the primary button's DispatchAction receives
		// it unchanged.
		val bookingId = (application as AppBridge).getValue(
			"COWIN_AUTHTOKEN", ""
		) as String? ?: ""
		(binding.primaryCta as EkaButtonMedium).text = getString(StringResources.view_appointment_slip)
		(binding.imgLeftAction as ImageView).setOnClickListener { ActionRunner(this, 12)() }
		(binding.btnSecondary as EkaSecondaryButton).setText(getString(StringResources.eka_home))
		(binding.btnSecondary as EkaSecondaryButton).setOnClickListener(GenericClickListener(this, 12))
		(binding.primaryCta as EkaButtonMedium).setOnClickListener(DispatchAction(20, this, bookingId))
		(this.applicationContext as AppBridge).showInAppRatingPopup(this)
	}
}
