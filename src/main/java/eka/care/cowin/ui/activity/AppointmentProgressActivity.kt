/*
 * Shows the vaccination centre and slot passed in through the intent, starts a countdown, and
 * hands its buttons and the view model's LiveData streams to shared listener and callback classes.
 * Each listener or callback gets this activity plus an integer code saying which button or stream
 * it serves, so the public fields here are the state they work on.
 */
package eka.care.cowin.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.AppUtils
import app.base.AppBridge
import app.base.StringResources
import app.cowin.callbacks.AppointmentResultCallback
import app.cowin.callbacks.AppointmentTimerClickListener
import databinding.AppointmentProgressLayoutBinding
import dialogs.DottedDialogFragment
import eka.care.cowin.ui.model.AppointmentModel
import eka.care.cowin.ui.model.SlotModel
import app.bpm.timer.CountdownDispatcher
import base.BaseActivity
import app.certificate.CowinViewModel

class AppointmentProgressActivity : BaseActivity() {
    lateinit var binding: AppointmentProgressLayoutBinding
    var appointment: AppointmentModel? = null
    var selectedSlot: SlotModel? = null
    var helper: DottedDialogFragment? = null
    lateinit var cowinViewModel: CowinViewModel
    var timer: CountdownDispatcher? = null
    val totalDoses = 2
    var dose = 1
    var authToken: String? = null

    /**
     * The timer is cancelled on finish so the countdown stops once the screen closes; the ?.
     * covers a finish before onCreate has set timer.
     */
    override fun finish() {
        super.finish()
        timer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppointmentProgressLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppUtils.trackPageView(this, "Vaccine_Timer", null)

        cowinViewModel = ViewModelProvider(this)[CowinViewModel::class.java]
        // The default is an empty string, and the cast to String? throws if the stored value is
        // some other non-null type.
        authToken =
            (application as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String?

        appointment = intent.getParcelableExtra("params")
        selectedSlot = intent.getParcelableExtra("selected_slot")
        // Falls back to dose 1 when the caller passes no dose extra.
        dose = intent.getIntExtra("dose", 1)

        // The views are filled only when a params extra was supplied; selectedSlot may still be
        // null, which leaves the slot text empty.
        appointment?.let {
            binding.txtCenterName.text = it.name
            binding.txtCenterAddress.text = it.address
            binding.txtSelectedSlot.text = selectedSlot?.slot
            binding.txtVaccineName.text = it.vaccine
            binding.txtFeeType.text = it.fee_type
            binding.txtAge.text = getString(StringResources.age_group_text, it.min_age_limit)
            binding.txtDistance.visibility = View.GONE
        }

        val progress = 0
        binding.progressBar.progress = progress
        timer = CountdownDispatcher(this)
        timer?.start()


        // Codes 0, 1 and 2 tell the shared listener which view was tapped: the left text CTA, the
        // primary CTA or the left image.
        binding.tvCtaLeft.setOnClickListener(AppointmentTimerClickListener(this@AppointmentProgressActivity, 0))
        binding.primaryCta.setOnClickListener(AppointmentTimerClickListener(this@AppointmentProgressActivity, 1))
        binding.imgLeftAction.setOnClickListener(AppointmentTimerClickListener(this@AppointmentProgressActivity, 2))


        // These observers are bound to this activity's lifecycle; codes 0–3 mark vaccine, slots,
        // loading and error updates for the shared callback.
        cowinViewModel.vaccine.observe(this, AppointmentResultCallback(this@AppointmentProgressActivity, 0))
        cowinViewModel.slots.observe(this, AppointmentResultCallback(this@AppointmentProgressActivity, 1))
        cowinViewModel.loading.observe(this, AppointmentResultCallback(this@AppointmentProgressActivity, 2))
        cowinViewModel.error.observe(this, AppointmentResultCallback(this@AppointmentProgressActivity, 3))
    }


}
