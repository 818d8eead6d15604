/*
 * Shows one vaccination center's details and its slots for a beneficiary, then passes the chosen
 * slot to AppointmentProgressActivity. onCreate reads the center from the "params" extra and the
 * beneficiary values from the AppBridge application. It fills the views and wraps each slot in an
 * unselected SlotModel inside slotItems. A remote config flag picks the path: when the flag is
 * off, the last slot is sent on at once; when it is on, the user picks a slot and presses the
 * primary button. Both paths build the same intent and go through appointmentProgressLauncher,
 * whose OK result closes this screen.
 */
package eka.care.cowin.ui.activity

import app.cowin.callbacks.AppointmentBookingAction
import com.applovin.impl.privacy.callbacks.CallbackRouter
import adapter.OptionListAdapter
import app.analytics.AppUtils
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseActivity
import app.base.AppBridge
import com.cysalix.eka.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.resources6.AppointmentStore as CowinData
import dialogs.DottedDialogFragment
import eka.care.cowin.ui.model.AppointmentModel
import eka.care.cowin.ui.model.SlotModel
import cowin.actions.SlotClickListener as SlotSelectionListener
import app.records.ui.MultiViewAdapter
import logging.LogConfig as DebugConfig
import app.ui.binding.EnterFileDetailsBinding
import app.certificate.CowinViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Passes itself to OptionListAdapter as the listener, together with slotItems, and the confirm
 * button later looks for the selected entry in those SlotModel items.
 */
class CowinAppointmentBookingActivity : BaseActivity(), SlotSelectionListener {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var binding: EnterFileDetailsBinding
    lateinit var cowinViewModel: CowinViewModel
    lateinit var adapter: OptionListAdapter
    /**
     * Stays null when the intent has no "params" extra; then no center details are shown and
     * slotItems stays empty.
     */
    var appointmentModel: AppointmentModel? = null
    var authToken: String? = null

    var helper: DottedDialogFragment? = null
    var selectedSlot: String? = null

    var beneficiaryName: String = ""
    var beneficiaryId: String = ""

    /**
     * Falls back to 1 when no dose is stored; it is sent as the "dose" extra under the local name
     * slot_position.
     */
    var dose = 1

    val slotItems = ArrayList<SlotModel>()
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Created as a property initializer because the Activity Result API needs registration to
     * happen before the activity reaches STARTED.
     */
    val appointmentProgressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A successful result from the progress screen opens the booked appointment and
                // closes this screen too. Any other result keeps it open so another slot can be tried.
                CallbackRouter(this, 20).onActivityResult(result)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.trackPageView(this, "cowin_confirmation", null)
        cowinViewModel = ViewModelProvider(this)[CowinViewModel::class.java]

        binding = EnterFileDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = OptionListAdapter(this, slotItems, this)

        // Each emission creates a new AppointmentBookingAction, tagged with a number unique to its
        // LiveData (0 to 4), and calls it with the emitted value.
        cowinViewModel.deleted.observe(this) { AppointmentBookingAction(this, 0)(it) }

        cowinViewModel.vaccine.observe(this) { AppointmentBookingAction(this, 1)(it) }

        cowinViewModel.slots.observe(this) { AppointmentBookingAction(this, 2)(it) }

        cowinViewModel.loading.observe(this) { AppointmentBookingAction(this, 3)(it) }

        cowinViewModel.error.observe(this) { AppointmentBookingAction(this, 4)(it) }

        // The stored values come back untyped, so the cast plus elvis turns a null into the same
        // fallback used as the default, and these fields are never null. authToken keeps a null
        // and forwards it as is.
        beneficiaryName = (application as AppBridge).getValue("COWIN_BENEFICIARY_NAME", "") as String? ?: ""
        beneficiaryId = (application as AppBridge).getValue("COWIN_BENEFICIARY_ID", "") as String? ?: ""
        dose = (application as AppBridge).getValue("COWIN_BENEFICIARY_DOSE", 1) as Int? ?: 1

        authToken = (application as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String?
        appointmentModel = intent.getParcelableExtra("params")
        if (DebugConfig.isLoggingEnabled) Log.d("log", "In CowinAppointmentBookingActivity::initData(), appointmentModel = $appointmentModel")
        appointmentModel?.let {
            binding.tvCenter.text = it.name
            binding.tvAddress.text = it.address

            var displayDate = ""
            // Converts a day-month-year string with dashes into weekday name, day without a
            // leading zero, short month name and year, using the device locale both ways; a null
            // or empty date leaves the field blank.
            if (!it.date.isNullOrEmpty()) {
                displayDate = SimpleDateFormat("dd-MM-yyyy",
                    Locale.getDefault()
                ).parse(it.date).time.let { timestamp ->
                    SimpleDateFormat("EEEE, d MMM yyyy",
                        Locale.getDefault()
                    ).format(timestamp)
                }
            }
            binding.tvDate.text = displayDate

            binding.tvVaccine.text = it.vaccine
            binding.tvType.text = it.fee_type
            binding.tvAgeGroup.text = getString(R.string.age_group_text, it.min_age_limit)

            binding.tvSlotFor.text = beneficiaryName
            binding.tvReferenceId.text = beneficiaryId

            // A null or empty fee hides the whole fee row, but the text is assigned either way.
            if (appointmentModel?.fee.isNullOrEmpty()) {
                binding.llFee.visibility = View.GONE
            }
            binding.tvFee.text = appointmentModel?.fee
            // Slot order is kept and every slot starts unselected; a null slot list leaves
            // slotItems empty.
            it.slots?.forEach { slot ->
                slotItems.add(SlotModel(slot, false))
            }
        }

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // activate returns a Task that is not awaited, so the flag below is read from whatever
        // values are active right now.
        remoteConfig.activate()

        // Without slot selection the last slot is booked right away
        if (!remoteConfig.getBoolean("enable_slot_selection")) {
            // With no slots there is nothing to book, and returning here also skips the button,
            // slot list and member list setup below.
            if (slotItems.isEmpty()) {
                return
            }
            // This path always takes the final entry, so slots [A, B, C] send C. selectedSlot
            // keeps the slot value, while the intent carries the whole SlotModel.
            selectedSlot = slotItems.last().slot
            val selected_slot = slotItems.last()
            val slot_position = dose
            val appointmentid = intent.getStringExtra("cowinAppointmentId") ?: ""
            val intent = Intent(this, AppointmentProgressActivity::class.java)
            intent.putExtra("params", appointmentModel)
            intent.putExtra("COWIN_AUTHTOKEN", authToken)
            intent.putExtra("selected_slot", selected_slot)
            intent.putExtra("dose", slot_position)
            intent.putExtra("cowinAppointmentId", appointmentid)
            // Launching only when savedInstanceState is null stops a recreated activity, for
            // example after rotation, from starting the progress screen a second time.
            if (savedInstanceState == null) appointmentProgressLauncher.launch(intent)
        }
        binding.primaryCta.setText(getString(R.string.confirm_slot))
        binding.primaryCta.setEnable(false)

        binding.imgLeftAction.setOnClickListener {
            finish()
        }

        binding.tvCtaLeft.setOnClickListener {
        }

        binding.primaryCta.setOnClickListener {
            // The first selected entry is used; with none selected the click returns and nothing
            // is launched. Unlike the automatic path, this launch has no savedInstanceState check
            // because it only runs on a tap.
            val selected_slot = slotItems.firstOrNull { it.isSelected } ?: return@setOnClickListener
            val slot_position = dose
            val appointmentid = intent.getStringExtra("cowinAppointmentId") ?: ""
            val intent = Intent(this, AppointmentProgressActivity::class.java)
            intent.putExtra("params", appointmentModel)
            intent.putExtra("COWIN_AUTHTOKEN", authToken)
            intent.putExtra("selected_slot", selected_slot)
            intent.putExtra("dose", slot_position)
            intent.putExtra("cowinAppointmentId", appointmentid)
            appointmentProgressLauncher.launch(intent)
        }

        binding.rvSlots.adapter = adapter

        binding.rvSlots.layoutManager = GridLayoutManager(this, 2)

        if (DebugConfig.isLoggingEnabled) Log.d("log", "In CowinAppointmentBookingActivity, CowinData.bookedSlots = ${CowinData.bookedSlots}")

        // With more than one booked slot in the shared store, the reference-id and slot-for rows
        // and their separators are hidden, and the list of booked slots is shown instead. This
        // local adapter shadows the slot adapter field.
        if (CowinData.bookedSlots.size > 1) {
            val adapter = MultiViewAdapter(this, 19)
            binding.llRefId.visibility = View.GONE
            binding.refIdSeparator.visibility = View.GONE
            binding.llSlotFor.visibility = View.GONE
            binding.slotForSeparator.visibility = View.GONE

            binding.rvMultipleMembers.visibility = View.VISIBLE
            binding.rvMultipleMembers.adapter = adapter
            adapter.submitList(CowinData.bookedSlots)
        }
    }
}
