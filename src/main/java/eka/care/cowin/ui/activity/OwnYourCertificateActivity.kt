/*
 * Lets a user confirm a beneficiary by OTP: it reads the beneficiary's details from an intent JSON
 * extra, shows them, and asks CowinViewModel for a transfer OTP when the screen opens and again on
 * resend. A 32-second countdown keeps resend disabled, and an SMS user-consent receiver is
 * registered on create and unregistered on destroy. A complete six-digit entry goes to
 * DispatchHandler, and view-model results go to OwnYourCertificateResultCallback. In onCreate,
 * initData must run before initUI and the OTP request, because both read the fields it fills.
 */
package eka.care.cowin.ui.activity

import bindings.CowinOtpBinding
import app.analytics.AppUtils
import app.base.AppBridge
import app.callbacks.DispatchReceiver
import app.certificate.CowinViewModel
import app.cowin.callbacks.OwnYourCertificateResultCallback
import app.dispatch8.DispatchHandler
import com.cysalix.eka.R.color as ColorRes
import com.cysalix.eka.R.string as StringResources
import logging.LogConfig
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.applovin.impl.privacy.callbacks.CallbackRouter
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.json.JSONObject
import dialogs.DottedDialogFragment
import base.BaseActivity
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import app.analytics.ClickThrottle

internal class OwnYourCertificateActivity : BaseActivity() {
    /**
     * A single instance, so onDestroy unregisters the same object that createSMSConsent
     * registered.
     */
    private val smsReceiver = DispatchReceiver(this, 10)

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; results go to CallbackRouter with index 24.
     */
    val consentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackRouter(this, 24)
    )

    val mainHandler = Handler(Looper.getMainLooper())
    lateinit var binding: CowinOtpBinding
    lateinit var dottedDialog: DottedDialogFragment
    lateinit var cowinViewModel: CowinViewModel

    var benefRefId: String? = null
    var mobileNum: String? = null
    private var birthYear: String? = null
    private var beneficiaryName: String? = null
    var contextParams: String? = null
    /** The transaction of the OTP last sent (com.applovin.impl.sdk.utils.I_2 kind 18 keeps it); the OTP submit sends it back. */
    var transactionId: String? = null
    private var otpCode: String? = null
    /**
     * Starts empty and is replaced in onCreate, which also turns a null stored value into "".
     */
    private var authToken: String = ""
    /**
     * Held so onDestroy can cancel the countdown; showTimer stores each new timer here.
     */
    private var resendTimer: CountDownTimer? = null

    /**
     * Any exception is only logged, and only when LogConfig.enabled, so a failure skips the rest
     * of the screen setup.
     */
    private fun initUI() {
        try {
            /** Back button click listener */
            binding.ivBack.setOnClickListener(ClickThrottle {
                onBackPressed()
            })

            binding.tvBeneficiaryName.text = beneficiaryName
            binding.tvBeneficiaryBirthYear.text = getString(StringResources.birth_year, birthYear)
            binding.tvPhoneNumber.text =
                getString(
                    StringResources.cowin_transfer_otp_sent_to,
                    mobileNum
                )

            // Resend sends the same request with the same four values as the first call in
            // onCreate.
            binding.tvResendOtp.setOnClickListener {
                cowinViewModel.generateTransferOtp(
                    authToken,
                    benefRefId,
                    mobileNum,
                    contextParams
                )
            }

            (binding.viewOtp as SixDigitOtpTextView).clearText()
            // The view reports every change; the code is submitted once all six digits are in.
            val otpHandler = DispatchHandler(this, 5)
            (binding.viewOtp as SixDigitOtpTextView).setOtpListener { otp: String -> if (otp.length == 6) otpHandler.onOtpEntered(otp) }

            // Starts the countdown, which disables resend until it finishes.
            showTimer()

        } catch (e: Exception) {
            if (LogConfig.enabled) Log.e(
                "log",
                "Exception in OwnYourCertificateActivity::initUI() = ",
                e
            )
        }
    }

    private fun observeChanges() {
        try {
            /** Listen to OYC callbacks */
            cowinViewModel.queue.observe(this, OwnYourCertificateResultCallback(this, 0))
            cowinViewModel.error.observe(this, OwnYourCertificateResultCallback(this, 1))
            cowinViewModel.status.observe(this, OwnYourCertificateResultCallback(this, 2))
        } catch (e: Exception) {
            if (LogConfig.enabled) Log.e(
                "log",
                "Exception in OwnYourCertificateActivity::observeChanges() = ",
                e
            )
        }
    }

    private fun initData() {
        try {
            // Without a "params" extra every field stays null; optString gives "" for a missing
            // key, and malformed JSON throws, leaving the fields as they were before the error.
            val params: String? = intent?.extras?.getString("params")
            if (params != null) {
                val pageParams = JSONObject(params)
                if (LogConfig.enabled) Log.d(
                    "log",
                    "TransferCertOwnershipActivity pageParams = $pageParams"
                )
                benefRefId = pageParams.optString("benef_ref_id")
                contextParams = pageParams.optString("context_params")
                mobileNum = pageParams.optString("mobile_num")
                beneficiaryName = pageParams.optString("name")
                birthYear = pageParams.optString("birth_year")
            }
        } catch (e: Exception) {
            if (LogConfig.enabled) Log.e(
                "log",
                "Exception in OwnYourCertificateActivity::initData() = ",
                e
            )
        }

    }

    /**
     * startSmsUserConsent with a null sender accepts a message from any number; the receiver must
     * be registered to get the consent broadcast.
     */
    private fun createSMSConsent() {
        // Start SMS retriever for OTP auto-read feature
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        // Register a receiver for incoming SMS message
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // From API 33 an export flag is required; SEND_PERMISSION restricts senders to holders of
        // the SMS retriever permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, android.content.Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    private fun removeSMSConsent() {
        // unregisterReceiver throws if the receiver is not registered, which is why onDestroy
        // wraps this call.
        unregisterReceiver(smsReceiver)
    }

    /** Resend OTP timer */
    fun showTimer() {
        try {
            binding.tvResendOtp.isEnabled = false
            binding.tvResendOtp.setTextColor(ContextCompat.getColor(this, ColorRes.textLight))
            // 32000 ms in 1000 ms ticks; the count is whole seconds rounded down, so 31999 ms
            // shows 31.
            val timer = object : CountDownTimer(32000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val count = (millisUntilFinished / 1000).toInt()
                    val spannable =
                        SpannableString(getString(StringResources.cowin_resend_otp, count))
                    // Colours from character 14 to the end of the formatted text, so that text
                    // must be at least 14 characters long or setSpan throws, and the catch below
                    // logs it.
                    spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this@OwnYourCertificateActivity, ColorRes.colorPrimary)),
                        14,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvResendOtp.text = spannable
                }

                // Restores the resend label and dark colour and re-enables the resend action.
                override fun onFinish() {
                    binding.tvResendOtp.text =
                        getString(StringResources.cowin_resend_otp_finish)
                    binding.tvResendOtp.setTextColor(
                        ContextCompat.getColor(this@OwnYourCertificateActivity, ColorRes.textDark)
                    )
                    binding.tvResendOtp.isEnabled = true
                }
            }
            resendTimer = timer
            timer.start()
        } catch (e: Exception) {
            if (LogConfig.enabled) Log.e(
                "log",
                "Exception in OwnYourCertificateActivity::showTimer() = ",
                e
            )
        }
    }

    /**
     * Unlike the user-info screen, this always opens "vax_members" after super finishes, even if
     * other activities remain on the stack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        (application as AppBridge).navigateTo(
            this@OwnYourCertificateActivity,
            "vax_members",
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CowinOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

         // The consent request and receiver are set up before the OTP is requested, so the SMS can
         // be caught when it arrives.
         createSMSConsent()

        /** Initialise classes */

        cowinViewModel = androidx.lifecycle.ViewModelProvider(this, defaultViewModelProviderFactory).get(
                CowinViewModel::class.java
            )

        // The stored value is cast to a nullable String, so a missing entry becomes "".
        authToken = (application as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String? ?: ""

        /** Initialise methods */
        observeChanges()
        // Observers are attached first, then the intent fields are read, then initUI displays
        // those fields.
        initData()
        initUI()

        /** Loader dialog */
        dottedDialog = DottedDialogFragment.createSheet(supportFragmentManager)

        // White background, full dimming behind the sheet and a corner radius of 32; the sheet is
        // shown right before the OTP request.
        dottedDialog.backgroundColor = Color.parseColor("#FFFFFF")
        dottedDialog.dimAmount = 1f
        dottedDialog.cornerRadius = 32
        dottedDialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")

        /** Initiate OTP call at start of screen. */
        cowinViewModel.generateTransferOtp(
            authToken,
            benefRefId,
            mobileNum,
            contextParams
        )
        AppUtils.trackPageView(this, "own_your_cert", null)
    }

    /**
     * Cancelling stops onTick and onFinish from writing to the views after destroy; the unregister
     * sits in try because it throws when no registration happened.
     */
    override fun onDestroy() {
        super.onDestroy()
        resendTimer?.cancel()
        try {
            removeSMSConsent()
        } catch (e: Exception) {
            if (LogConfig.enabled) Log.e(
                "log",
                "Exception in OwnYourCertificateActivity::onDestroy() = ",
                e
            )
        }


    }
}
