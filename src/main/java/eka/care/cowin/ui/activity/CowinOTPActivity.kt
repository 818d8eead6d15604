/*
 * Verifies a one-time code sent to a mobile number, then asks CowinViewModel for a certificate and
 * finishes with RESULT_OK once a non-null one arrives. onCreate builds the binding by hand and
 * then runs observeChanges, initData and initUI in that order. Last, it starts SMS user consent
 * and registers the receiver that onDestroy unregisters. The transaction id is shared state: it
 * comes from the launching intent or from a CowinGenerateOTPResponse on the message stream, and
 * both verification and certificate status need it. Results reach the screen only through the view
 * model's LiveData observers, which fill the field, start the certificate step, finish the
 * activity or count errors.
 */
package eka.care.cowin.ui.activity

import androidx.lifecycle.LiveData
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import bindings.CowinOtpBinding
import androidx.viewbinding.ViewBindings
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import app.abha.ui2.extractOtpFromCompatIntent
import com.cysalix.eka.widgets.view.button.EkaArrowButton
import com.cysalix.eka.R.color as ColorResources
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import logging.LogConfig
import app.callbacks.DispatchReceiver as SmsRetrievedReceiver
import state.ErrorMessageDisplay
import app.base.StringResources
import app.bpm.timer.CountdownDispatcher as ResendOtpTimer
import app.analytics.AppUtils as AnalyticsTracker
import app.certificate.CowinViewModel
import eka.care.cowin.model.response.CowinGenerateOTPResponse
import app.base.AppBridge
import com.cysalix.eka.user.model.response.CreateProfileResponse

class CowinOTPActivity : AppCompatActivity() {

    /**
     * Built by hand in onCreate; each access below casts its field to the concrete view type
     * before use.
     */
    lateinit var binding: CowinOtpBinding
    /**
     * Main-thread handler whose pending callbacks and messages are all removed when the OTP field
     * reports completion, just before verification is requested.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set in initData from the required "cowinMobile" extra, and read afterwards by initUI and by
     * the resend and certificate calls; if the extra is absent it stays unset, and the first read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mobileNum: String
    lateinit var cowinViewModel: CowinViewModel

    /**
     * Replaced by each showTimer call; the resend click cancels the previous one first, and
     * onDestroy cancels the current one.
     */
    var timer: ResendOtpTimer? = null
    /**
     * Starts null; only the error observer in observeChanges reads or changes it.
     */
    var cowinState: ErrorMessageDisplay? = null

    /**
     * Null or empty means no transaction yet; verifyOTP, verifyOTPForCowinSelf and
     * getCertificateStatus all receive it through !!, so they need a non-null value.
     */
    var cowinTransId: String? = null
    /**
     * True selects the self variants for resend and verify, and getCertificateStatus instead of
     * downloadCertificate for the certificate step.
     */
    var cowinMobileSelf = false
    var whatsappConsent = false
    var vaccineFlow = false
    var onboarding = false
    /**
     * The SMS that the user lets the app read (DispatchReceiver kind 9) fills the OTP field with its
     * code. Else RESULT_OK with data fetches the certificate again. RESULT_CANCELED with data puts
     * its "otp" extra into the OTP field. A result without data does nothing.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val smsOtp = result.data.extractOtpFromCompatIntent()
        if (smsOtp.isNotEmpty()) return@registerForActivityResult (binding.viewOtp as SixDigitOtpTextView).setOTP(smsOtp)
        if (result.resultCode == RESULT_OK) {
            if (result.data != null) {
                // The returned extra replaces the value read from the launching intent, becoming
                // false when the extra is absent.
                vaccineFlow = result.data!!.getBooleanExtra("isVaccineFlow", false)
                val intent = Intent()
                if (cowinMobileSelf) {
                    // Either request is answered through the certificate observer in
                    // observeChanges, which finishes this activity once a non-null certificate
                    // arrives.
                    cowinViewModel.getCertificateStatus(cowinTransId!!)
                } else {
                    cowinViewModel.downloadCertificate(mobileNum, whatsappConsent)
                }
                // In the vaccine flow the activity finishes at once with empty data and does not
                // wait for that observer.
                if (vaccineFlow) {
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
        if (result.resultCode == RESULT_CANCELED) {
            if (result.data != null) {
                val messageToInjectIntoOTP = result.data!!.getStringExtra("otp")
                (binding.viewOtp as SixDigitOtpTextView).setOTP(messageToInjectIntoOTP)
            }
        }
    }
    /**
     * Built with this activity at construction; registered at the end of onCreate's setup and
     * unregistered in onDestroy.
     */
    val smsReceiver = SmsRetrievedReceiver(this, 9)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        // Inflated without a parent, so the root ConstraintLayout itself becomes the content view.
        val view = layoutInflater.inflate(LayoutIds.activity_cowin_otpactivity, null, false)

        // Every view of the layout is required; a missing one aborts with its resource name
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups whose results are not kept serve only to fail fast when that view is absent from
        // the layout.
        ViewBindings.findChildViewById<android.view.View>(view, ViewIds.btn_get_started) as EkaArrowButton? ?: missing(ViewIds.btn_get_started)
        val layout = view as ConstraintLayout
        ViewBindings.findChildViewById<android.view.View>(view, ViewIds.cl_toolbar) as ConstraintLayout? ?: missing(ViewIds.cl_toolbar)
        val divider = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.divider) ?: missing(ViewIds.divider)
        ViewBindings.findChildViewById<android.view.View>(view, ViewIds.guideline_end) as Guideline? ?: missing(ViewIds.guideline_end)
        ViewBindings.findChildViewById<android.view.View>(view, ViewIds.guideline_start) as Guideline? ?: missing(ViewIds.guideline_start)
        val ivBack = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.iv_back) as ImageView? ?: missing(ViewIds.iv_back)
        val tvChangeNumber = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.tv_change_number) as TextView?
            ?: missing(ViewIds.tv_change_number)
        ViewBindings.findChildViewById<android.view.View>(view, ViewIds.tv_heading) as TextView? ?: missing(ViewIds.tv_heading)
        val tvPhoneNumber = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.tv_phone_number) as TextView?
            ?: missing(ViewIds.tv_phone_number)
        val tvResendOtp = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.tv_resend_otp) as TextView? ?: missing(ViewIds.tv_resend_otp)
        val viewOtp = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.view_otp) as SixDigitOtpTextView? ?: missing(ViewIds.view_otp)
        // The root layout fills the binding's first two slots, and the other views follow in the
        // order the constructor takes them.
        binding = CowinOtpBinding(
            layout, layout, divider, ivBack, tvChangeNumber, tvPhoneNumber, tvResendOtp, viewOtp, 16
        )
        setContentView(layout)

        // Any exception here skips the remaining steps, such as registering the receiver, and is
        // only logged when logging is enabled.
        try {
            cowinViewModel = ViewModelProvider(this)[CowinViewModel::class.java]
            // Observers are attached before initData, so the download that initData may start is
            // already being watched.
            observeChanges()
            initData()
            initUI()
            val client = SmsRetriever.getClient(this)
            // A null sender lets the consent prompt match an incoming SMS from any number.
            client.startSmsUserConsent(null)
            // Only broadcasts from senders holding SmsRetriever.SEND_PERMISSION reach the
            // receiver; the null handler runs it on the main thread.
            registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        } catch (e: Exception) {
            if (LogConfig.IS_LOG_ENABLED) Log.e(
                "log",
                "Exception in CowinOTPActivity::onCreate()",
                e
            )
        }
    }

    fun initData() {
        try {
            vaccineFlow = intent.getBooleanExtra("isVaccineFlow", false)
            onboarding = intent.getBooleanExtra("onboarding", false)
            // The !! throws when "cowinMobile" is absent; the catch below then leaves the later
            // fields at their defaults and skips the first request.
            mobileNum = intent.getStringExtra("cowinMobile")!!
            whatsappConsent = intent.getBooleanExtra("whatsapp_consent", false)
            cowinMobileSelf = intent.getBooleanExtra("cowinMobileSelf", false)
            cowinTransId = intent.getStringExtra("cowinTransID")
            // With no transaction id the certificate download starts right away; with one, nothing
            // is sent until the user completes the code.
            if (cowinTransId.isNullOrEmpty()) {
                cowinViewModel.downloadCertificate(mobileNum, whatsappConsent)
            }
            // The analytics event name depends only on the onboarding extra.
            if (onboarding) AnalyticsTracker.trackEvent(
                this,
                "cowin_login_otp",
                null
            ) else AnalyticsTracker.trackEvent(this, "cowin_otp", null)
        } catch (e: Exception) {
            if (LogConfig.IS_LOG_ENABLED) Log.e(
                "log",
                "Exception in CowinOTPActivity::initData() = ",
                e
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled whether or not onCreate finished its setup.
        timer?.cancel()
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, as when onCreate failed before registering, so that error is caught and
        // logged.
        try {
            unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            if (LogConfig.IS_LOG_ENABLED) Log.e(
                "log",
                "Exception in CowinOTPActivity::onDestroy() = ",
                e
            )
        }
    }

    fun initUI() {
        try {
            (binding.ivBack as ImageView).setOnClickListener {
                // Back and change-number both just finish, returning to the previous screen
                // without setting a result.
                finish()
            }
            (binding.tvChangeNumber as TextView).setOnClickListener {
                finish()
            }
            (binding.tvPhoneNumber as TextView).text =
                getString(StringResources.cowin_otp_sent_to, mobileNum)
            (binding.tvResendOtp as TextView).setOnClickListener {
                // Resend asks for a new code through the matching variant, then restarts the
                // countdown.
                if (cowinMobileSelf) {
                    cowinViewModel.sendOTPForCowinSelf(mobileNum)
                } else {
                    cowinViewModel.sendOTP(mobileNum)
                }
                try {
                    // A null timer makes the !! throw; the empty catch swallows it so showTimer
                    // still runs.
                    timer!!.cancel()
                } catch (ignored: java.lang.Exception) {
                }
                showTimer()
            }
            (binding.viewOtp as SixDigitOtpTextView).setupSmsBroadCast()
            (binding.viewOtp as SixDigitOtpTextView).setOtpListener(object : SixDigitOtpTextView.OtpListener {
                override fun onOtpComplete(isComplete: Boolean) {
                    // An incomplete field is ignored; nothing is sent until the field reports
                    // complete.
                    if (isComplete) {
                        handler.removeCallbacksAndMessages(null)
                        if (cowinMobileSelf) {
                            cowinViewModel.verifyOTPForCowinSelf(
                                (binding.viewOtp as SixDigitOtpTextView).getOTP(), cowinTransId!!
                            )
                        } else {
                            cowinViewModel.verifyOTP(
                                (binding.viewOtp as SixDigitOtpTextView).getOTP(), cowinTransId!!
                            )
                        }
                    }
                }
            })
            // The countdown starts at first display, so resend is disabled from the start.
            showTimer()
        } catch (e: Exception) {
            if (LogConfig.IS_LOG_ENABLED) Log.e(
                "log",
                "Exception in CowinOTPActivity::initUI() = ",
                e
            )
        }
    }

    fun observeChanges() {
        // Any exception while attaching observers is logged, and the observers after it in this
        // block are then not attached.
        try {
            // A sent OTP's answer carries the transaction id that verification needs.
            cowinViewModel.message.observe(this) { newMessage ->
                if (newMessage is CowinGenerateOTPResponse) cowinTransId = newMessage.transactionId
                else Toast.makeText(this, newMessage.toString(), Toast.LENGTH_SHORT).show()
            }
            (cowinViewModel.otp as LiveData<String>).observe(this) { otp: String ->
                try {
                    (binding.viewOtp as SixDigitOtpTextView).setOTP(otp)
                } catch (ignored: java.lang.Exception) {
                }
            }
            // Any emission, whatever its value, starts the certificate step; its result comes back
            // through the certificate observer below.
            cowinViewModel.loginStatus.observe(this) {
                if (cowinMobileSelf) {
                    cowinViewModel.getCertificateStatus(cowinTransId!!)
                } else {
                    cowinViewModel.downloadCertificate(mobileNum, whatsappConsent)
                }
            }
            // A null certificate is ignored. Any other value ends the activity with RESULT_OK and
            // empty data; a confirmed number's portal token is kept for the portal's calls.
            cowinViewModel.certificate.observe(this) { newCertificate ->
                if (newCertificate != null) {
                    (newCertificate as? CreateProfileResponse)?.data?.resJwt?.let { (application as AppBridge).setValue("COWIN_AUTHTOKEN", it) }
                    setResult(RESULT_OK, Intent())
                    finish()
                }
            }
            // HIDE_ERROR or no state yet moves to DISPLAY_ERROR. A further error in DISPLAY_ERROR resets the state
            // and finishes. The field is cleared for re-entry in every case.
            cowinViewModel.error.observe(this) { newError ->
                if (newError != null) {
                    if (cowinState == null || cowinState == ErrorMessageDisplay.HIDE_ERROR) {
                        cowinState = ErrorMessageDisplay.DISPLAY_ERROR
                    } else if (cowinState == ErrorMessageDisplay.DISPLAY_ERROR) {
                        cowinState = null
                        // finish() only requests the close, so the field is still cleared and the
                        // toast still shown below.
                        finish()
                    }
                    (binding.viewOtp as SixDigitOtpTextView).clearText()
                    Toast.makeText(this, newError.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            if (LogConfig.IS_LOG_ENABLED) Log.e(
                "log",
                "Exception in CowinOTPActivity::observeChanges() = ",
                e
            )
        }
    }

    /**
     * Greys out and disables resend, then starts a fresh countdown; it does not cancel an earlier
     * timer itself, which is left to the resend click.
     */
    fun showTimer() {
        try {
            (binding.tvResendOtp as TextView).isEnabled = false
            (binding.tvResendOtp as TextView).setTextColor(
                ContextCompat.getColor(this, ColorResources.textLight)
            )
            timer = ResendOtpTimer(16, this, false)
            timer!!.start()
        } catch (e: Exception) {
            if (LogConfig.IS_LOG_ENABLED) Log.e(
                "log",
                "Exception in CowinOTPActivity::showTimer() = ",
                e
            )
        }
    }
}
