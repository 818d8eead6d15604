/*
 * Runs the OTP screen for four flows (forgot PIN, record linking, mobile onboarding and plain
 * login), chosen from boolean extras in that order of precedence. onCreate copies the launching
 * intent's extras into fields, asks the matching view model to send an OTP, and wires a six-digit
 * entry view whose complete input is confirmed through the same flow's view model. LiveData
 * observers on the three view models disable the entry view while loading, finish with RESULT_OK
 * on a successful result, and show errors in dialogs. The SMS user-consent receiver and the resend
 * countdown are started in onCreate and torn down in onDestroy, so onCreate must have run first.
 */
package eka.care.uhi.presentation.ui.activity

import app.abha.callbacks.OtpActivityResultCallback
import app.analytics.AppUtils
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.cysalix.eka.user.model.request.ABHALoginGenerateOtpReq
import com.cysalix.eka.R.color as ColorRes
import app.res.strings.UserSession
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.binding.OtpScreenBinding
import dialogs.DottedDialogFragment
import eka.care.uhi.data.remote.model.request.CareContextLink
import eka.care.uhi.data.remote.model.request.GenerateLoginOtpReq
import eka.care.uhi.data.remote.model.request.LinkCareRequest
import eka.care.uhi.data.remote.model.request.LinkPatient
import logging.LogConfig
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources11.StringResources
import app.bpm.timer.CountdownDispatcher
import app.abha.ui2.actionView
import app.abha.ui2.listener
import app.abha.ui2.pendingItems
import app.abha.ui2.selectedItems
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import eka.care.uhi.data.remote.model.request.ConfirmLoginOtpReq
import abha.auth.AbhaLoginViewModel
import abha.auth.HealthCareViewModel
import abha.auth.OnboardingViewModel
import abha.auth.confirmCare
import abha.auth.forgetPinValidateJob
import app.abha.callbacks.OtpActivityCallback
import androidx.lifecycle.viewModelScope
import eka.care.uhi.data.remote.model.request.ConfirmCareRequest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UHIOTPActivity : BaseActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {
    // Hilt's generated base is not built here: the glue that ActivityInjector (case 0) reads.
    @JvmField var initialized = false

    /**
     * The listener runs once the activity's context becomes available, which ComponentActivity
     * does inside super.onCreate, so injection is done before onCreate looks up the view models.
     */
    init {
        addOnContextAvailableListener(ActivityInjector(this, 0))
    }

    /**
     * Builds a new ActivityComponentManager for this activity on each call and returns its
     * component.
     */
    override fun generatedComponent(): Any = ActivityComponentManager(this).generatedComponent()

    // The view models come from the app component's factory, as Hilt's generated base gives them.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Built by hand in onCreate from the inflated root and five of its child views, so it is only
     * usable after setContentView.
     */
    lateinit var binding: OtpScreenBinding
    /**
     * Read once when the activity is constructed and upper-cased; it is only used to fill the OTP
     * prompt text in onCreate.
     */
    private val orgAcronym = FirebaseRemoteConfig.getInstance().getString("hi_org_acronym").uppercase()
    /**
     * Taken from the "mobile_num" extra, falling back to the signed-in user's number; it can still
     * be null if neither is present.
     */
    internal var mobileNumber: String? = null

    internal lateinit var viewModel: AbhaLoginViewModel

    internal lateinit var pinViewModel: OnboardingViewModel

    internal lateinit var providersViewModel: HealthCareViewModel

    /**
     * healthIdNumber starts as the intent extra but is overwritten by the session id from
     * viewModel.aadhaarOtp, and the forgot-PIN confirm sends whatever value it holds then.
     */
    internal var healthId: String? = null
    internal var healthIdNumber: String? = null
    internal var forgetFlow: String? = null
    internal var transactionId: String? = null
    internal var referenceNumber: String? = null
    internal var refNumber: String? = null
    internal var hipName: String? = null

    internal var apiIntent: String? = null
    internal var apiScreen: String? = null
    internal var whatsappConsent = false
    internal var isForgetFlow: Boolean = false
    internal var isLinkFlow: Boolean = false
    internal var isMobileOnboardingFlow: Boolean = false

    /**
     * Sets RESULT_OK and finishes only when the launched screen returns RESULT_OK with success_msg
     * "record_linked_and_consent"; any other result leaves this screen open.
     */
    internal val consentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == RESULT_OK) {
                when (result.data?.getStringExtra("success_msg")) {
                    "record_linked_and_consent" -> {
                        // The launching intent is reused as the result, so the caller gets back
                        // its own extras plus apiIntent, apiScreen and the success message.
                        val resultIntent = intent
                        resultIntent.putExtra("apiIntent", this.apiIntent)
                        resultIntent.putExtra("apiScreen", this.apiScreen)
                        resultIntent.putExtra("success_msg", "record_linked_and_consent")
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                }
            }
        }

    /**
     * Finishes this screen whatever the launched screen returns; the result and extras are
     * attached only on RESULT_OK with "record_linked_and_consent".
     */
    internal val secondLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            finish()
            if (result?.resultCode == RESULT_OK) {
                when (result.data?.getStringExtra("success_msg")) {
                    "record_linked_and_consent" -> {
                        intent.putExtra("apiIntent", this.apiIntent)
                        intent.putExtra("apiScreen", this.apiScreen)
                        intent.putExtra("success_msg", "record_linked_and_consent")
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

    internal var helper: DottedDialogFragment? = null

    /**
     * Assigned by startResendTimer on each start or resend; onDestroy cancels whichever instance
     * was stored last.
     */
    private lateinit var countDownTimer: CountdownDispatcher

    /**
     * Back does not close the screen directly; it goes through the exit confirmation.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Inflates a custom layout into an AlertDialog; "no" only dismisses, while "yes" finishes
     * without calling setResult, so the caller receives RESULT_CANCELED.
     */
    internal fun showExitDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(LayoutRes.popup_exit_layout, null)
        builder.setView(view)
        val dialog = builder.show()
        view.findViewById<TextView>(IdRes.tv_exit_popup_heading).text =
            getString(StringResources.exit_warning)
        view.findViewById<TextView>(IdRes.tv_exit_popup_body).text =
            getString(StringResources.exit_warning_text)
        val leftButton = view.findViewById<TextView>(IdRes.tv_no)
        val rightButton = view.findViewById<TextView>(IdRes.tv_yes)
        leftButton.setOnClickListener { dialog.dismiss() }
        rightButton.setOnClickListener {
            dialog.dismiss()
            this.finish()
        }
    }

    /**
     * The input method manager may be null, in which case focus is still requested but no keyboard
     * is shown.
     */
    internal fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root = layoutInflater.inflate(LayoutRes.activity_uhiotp, null) as ConstraintLayout
        binding = OtpScreenBinding(root, root.findViewById<ImageView>(IdRes.iv_back), root.findViewById<TextView>(IdRes.tv_heading), root.findViewById<TextView>(IdRes.tv_otp_text), root.findViewById<TextView>(IdRes.tv_resend_otp), root.findViewById<SixDigitOtpTextView>(IdRes.view_otp))
        setContentView(root)
        // ViewModelProvider(this) uses the overridden defaultViewModelProviderFactory, so these
        // view models come from the injected factory.
        viewModel = ViewModelProvider(this)[AbhaLoginViewModel::class.java]
        pinViewModel = ViewModelProvider(this)[OnboardingViewModel::class.java]
        providersViewModel = ViewModelProvider(this)[HealthCareViewModel::class.java]
        healthId = intent.getStringExtra("healthId")
        healthIdNumber = intent.getStringExtra("healthIdNumber")
        forgetFlow = intent.getStringExtra("forgetFlow")
        transactionId = intent.getStringExtra("transactionId")
        referenceNumber = intent.getStringExtra("referenceNumber")
        refNumber = intent.getStringExtra("refNumber")
        hipName = intent.getStringExtra("hipName")
        mobileNumber = intent.getStringExtra("mobile_num")
        
        // An empty extra counts as missing: for example "" falls back to the current user's
        // mobile, as null does.
        if(mobileNumber.isNullOrEmpty()) {
            mobileNumber = UserSession.getCurrentUser()?.mobile
        }

        apiIntent = intent.getStringExtra("apiIntent")
        apiScreen = intent.getStringExtra("apiScreen")
        whatsappConsent = intent.getBooleanExtra("whatsapp_consent", false)
        isForgetFlow = intent.getBooleanExtra("isForgetFlow", false)
        isLinkFlow = intent.getBooleanExtra("isLinkFlow", false)
        isMobileOnboardingFlow = intent.getBooleanExtra("isMobileOnboardingFlow", false)

        AppUtils.trackPageView(this, "uhi_otp", null)
        // Only the first true flag counts: with isForgetFlow and isLinkFlow both true, only the
        // forgot-PIN OTP is requested.
        if (isForgetFlow) {
            AppUtils.trackPageView(this, "abha_forgot_pin_otp", null)
            binding.pendingItems.text = resources.getString(StringResources.verify)
            // A null or empty healthId skips the request, so no OTP is sent and only the timer
            // runs.
            healthId?.let {
                if (it.isNotEmpty()) {
                    pinViewModel.fetchSuggestion(it)
                }
            }
        } else if (isLinkFlow) {
            AppUtils.trackPageView(this, "link_records_otp", null)
            binding.pendingItems.text = resources.getString(StringResources.verify)
            // Linking needs a non-empty refNumber as the patient reference; referenceNumber goes
            // in as the single care context and transactionId as the link transaction.
            refNumber?.let {
                if (it.isNotEmpty()) {
                    val patient = arrayListOf<CareContextLink>()
                    patient.add(CareContextLink(referenceNumber))
                    providersViewModel.linkCare(LinkCareRequest(transactionId, LinkPatient(it, patient)))
                }
            }
        } else if (isMobileOnboardingFlow) {
            AppUtils.trackPageView(this, "abha_onboarding_otp", null)
            binding.pendingItems.text = resources.getString(StringResources.otp_verification)
            // Onboarding sends a fixed hip_id map with autoLink set, plus the WhatsApp consent
            // flag from the extras.
            viewModel.generateAbhaLoginOtp(
                ABHALoginGenerateOtpReq(
                    mobileNumber,
                    whatsappConsent,
                    mutableMapOf("hip_id" to "cowin_hip_01"),
                    autoLink = true
                )
            )
        } else {
            // The default login flow requests a MOBILE_OTP for mobileNumber and carries apiIntent
            // and apiScreen through to the server request.
            AppUtils.trackPageView(this, "create_health_id_otp", null)
            val req = GenerateLoginOtpReq(
                mobileNumber,
                "MOBILE_OTP",
                apiIntent,
                apiScreen,
                true
            )
            viewModel.generateLoginOtp(req)
        }

        // The back arrow finishes at once, unlike the system back action, which asks for
        // confirmation.
        binding.actionView.setOnClickListener { finish() }
        // The prompt is formatted with the organisation acronym and the mobile number, and a null
        // number is formatted as text rather than rejected.
        binding.listener.text = getString(StringResources.abha_otp_text, orgAcronym, mobileNumber)
        // Resend requests the forget or link flow's own OTP, otherwise a MOBILE_OTP login OTP,
        // and then restarts the timer.
        (binding.lock as TextView).setOnClickListener {
            if (isForgetFlow) {
                healthId?.let {
                    if (it.isNotEmpty()) {
                        pinViewModel.fetchSuggestion(it)
                    }
                }
            } else if (isLinkFlow) {
                refNumber?.let {
                    if (it.isNotEmpty()) {
                        val patient = arrayListOf<CareContextLink>()
                        // The care context reference is read again from the intent here rather
                        // than from the referenceNumber field, which holds the same extra.
                        patient.add(CareContextLink(intent.getStringExtra("referenceNumber")))
                        providersViewModel.linkCare(LinkCareRequest(transactionId, LinkPatient(it, patient)))
                    }
                }
            } else {
                // Mobile onboarding has no branch of its own here, so its resend goes through this
                // MOBILE_OTP login request instead of the onboarding request sent from onCreate.
                val req = GenerateLoginOtpReq(
                    mobileNumber,
                    "MOBILE_OTP",
                    apiIntent,
                    apiScreen,
                    true
                )
                viewModel.generateLoginOtp(req)
            }
            // The timer restarts on every tap, even when a guard above skipped the request.
            startResendTimer()
        }
        showKeyboard(root)
        // The listener fires as digits change, and nothing is sent until exactly six are present.
        // The plain login confirm uses the session id from aadhaarOtp, which is still null if no
        // OTP response has arrived.
        binding.selectedItems.setOtpListener { otp ->
            if (otp.length == 6) {
                // As this screen's OTP handler (DelegatingHandler kind 13) does: the forget and link flows confirm their own OTP.
                if (isForgetFlow) pinViewModel.viewModelScope.launch { pinViewModel.forgetPinValidateJob(healthIdNumber.orEmpty(), otp) }
                else if (isLinkFlow) providersViewModel.viewModelScope.launch { providersViewModel.confirmCare(ConfirmCareRequest(healthId, otp, referenceNumber)) }
                else viewModel.confirmLoginOtp(ConfirmLoginOtpReq(viewModel.aadhaarOtp.value?.sessionId, otp, apiIntent, apiScreen))
            }
        }

        // The first countdown starts with the first OTP request, so resend is disabled right away.
        startResendTimer()

        // All three loading observers drive the same view, so the last emission wins, and a null
        // value counts as not loading.
        viewModel.loading.observe(this) {
            binding.selectedItems.isEnabled = it != true
        }

        pinViewModel.isLoading.observe(this) {
            binding.selectedItems.isEnabled = it != true
        }

        providersViewModel.loading.observe(this) {
            binding.selectedItems.isEnabled = it != true
        }

        // As OtpActivityCallback kind 5: the login OTP response carries the session id.
        viewModel.aadhaarOtp.observe(this) {
            // Only a non-empty session id replaces healthIdNumber; a null or empty one keeps the
            // previous value.
            if (!it?.sessionId.isNullOrEmpty()) {
                healthIdNumber = it?.sessionId
            }
        }

        // Each of these observers treats any non-null value as success and hands the launching
        // intent back with RESULT_OK.
        viewModel.aadhaarOnboarding.observe(this) {
            if (it != null) {
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        viewModel.registration.observe(this) {
            if (it != null) {
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        viewModel.verification.observe(this) {
            if (it != null) {
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        viewModel.verifyResult.observe(this) {
            if (it != null) {
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        viewModel.subscription.observe(this) {
            if (it != null) {
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        viewModel.loginOtp.observe(this) {
            if (it != null) {
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        viewModel.registerUser.observe(this) {
            if (it != null) {
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        // The forgot-PIN OTP's session (OtpActivityCallback kind 14).
        pinViewModel.healthIdResult.observe(this) { OtpActivityCallback(this, 14).invoke(it) }

        // A fresh OTP result restarts the resend countdown.
        // The forgot-PIN OTP confirmed: the new PIN is set next (OtpActivityCallback kind 15).
        pinViewModel.aadhaarOtpResult.observe(this) { OtpActivityCallback(this, 15).invoke(it) }

        // Unlike the observers above, this one has no null check, so any emission, null included,
        // finishes with RESULT_OK.
        providersViewModel.referral.observe(this) {
            setResult(RESULT_OK, intent)
            finish()
        }

        // The link's OTP was sent: its link reference is confirmed with the OTP (OtpActivityCallback kind 16).
        providersViewModel.abhaCard.observe(this) { OtpActivityCallback(this, 16).invoke(it) }

        // Errors
        viewModel.error.observe(this) {
            // A non-null message is shown with an OK button that only dismisses, so the screen
            // stays open for another try.
            it?.let { errorModel ->
                AlertDialog.Builder(this)
                    .setMessage(errorModel)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }

        pinViewModel.errorMessage.observe(this) {
            it?.let { errorModel ->
                AlertDialog.Builder(this)
                    .setMessage(errorModel)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }

        providersViewModel.error.observe(this) {
            it?.let { errorModel ->
                AlertDialog.Builder(this)
                    .setMessage(errorModel)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }

        // Listen for the SMS user consent broadcast carrying the OTP message
        try {
            // A null sender passed to startSmsUserConsent accepts a matching message from any
            // number.
            val client = SmsRetriever.getClient(this)
            client.startSmsUserConsent(null)
            val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // Registering with SmsRetriever.SEND_PERMISSION limits deliveries to senders that hold
            // that permission; any failure here is logged only in debug builds and the screen
            // carries on without auto-fill.
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        } catch (e: Exception) {
            if (LogConfig.isDebug) {
                Log.e("log", "Exception in CowinOTPActivity::onCreate()", e)
            }
        }
    }

    /**
     * This is initialised when the activity is constructed, so it already exists when onCreate
     * registers it.
     */
    private val smsReceiver = app.callbacks.DispatchReceiver(this, 5)

    /** The SMS that the user lets the app read (DispatchReceiver kind 5) fills the OTP. */
    internal val smsConsentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OtpActivityResultCallback(this, 0))

    /**
     * On a successful SMS_RETRIEVED broadcast, this receiver passes the consent intent from the
     * extras to secondLauncher, which finishes this screen once the launched screen returns.
     */
    class DispatchReceiver(private val activity: UHIOTPActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            try {
                // A null intent or a missing status makes the non-null assertion or cast throw,
                // and the catch below swallows it.
                if (intent!!.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                    val extras = intent.extras
                    val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                    when (status.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            val smsIntent =
                                extras.get(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent
                            smsIntent?.let { activity.secondLauncher.launch(it) }
                        }
                    }
                }
            } catch (e: Exception) {
                if (LogConfig.isDebug) {
                    Log.e("log", "Exception in DispatchReceiver::onReceive() = ", e)
                }
            }
        }
    }

    /**
     * Unregistering is wrapped in a try, since registration in onCreate may have failed and left
     * nothing to remove.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
        try {
            unregisterReceiver(smsReceiver)
        } catch (ex: Exception) {
            val tag = UHIOTPActivity::class.simpleName
            if (LogConfig.isDebug) {
                Log.e(tag, "Exception in UHIOTPActivity::onDestroy() = ", ex)
            }
        }
    }

    /**
     * Disables the resend view and greys its text, then creates and starts a new
     * CountdownDispatcher in place of the stored one.
     */
    internal fun startResendTimer() {
        try {
            (binding.lock as TextView).isEnabled = false
            (binding.lock as TextView).setTextColor(ContextCompat.getColor(this, ColorRes.textLight))
            countDownTimer = CountdownDispatcher(this, 5)
            countDownTimer.start()

        } catch (ex: Exception) {
            // Errors here are logged only in debug builds, so the resend view can stay disabled
            // without any visible message.
            if (LogConfig.isDebug) {
                Log.e("log", "Exception in CowinOTPActivity::showTimer() = ", ex)
            }
        }
    }
}
