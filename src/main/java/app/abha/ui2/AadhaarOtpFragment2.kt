/*
 * Shows an OTP entry screen for Aadhaar flows chosen by the onboarding and KYC flags in the
 * fragment arguments, and sends the code to AadhaarViewModel2.confirmOtp. A code can be typed,
 * returned from the SMS consent screen through activityResultLauncher, or sent with Verify, and
 * every path passes the same params, transactionId and flags. onCreateView must run first, then
 * onViewCreated reads the arguments, registers the SMS receiver, wires the views, starts the
 * resend countdown and observes the view model. Each observed state is handed to
 * AbhaFlowResponseHandler under its own number.
 */
package app.abha.ui2

import com.cysalix.eka.R
import app.analytics.AppUtils
import android.app.Activity
import android.content.BroadcastReceiver
import app.callbacks.DispatchReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.cysalix.eka.BuildConfig
import databinding.FragmentAadharOtpBinding
import com.cysalix.eka.R as DesignR
import dialogs.DottedDialogFragment
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import app.bpm.timer.CountdownDispatcher
import androidx.activity.addCallback as addBackPressedCallback
import abha.auth.AadhaarViewModel2
import eka.care.uhi.data.remote.model.request.AadhaarKycResendOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingResendOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarResendOtpReq

class AadhaarOtpFragment2 : BaseAbhaFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, but read with !! elsewhere, so a callback
     * that can fire after the view is gone must check it for null, as the confirm and onboarding
     * resend observers do.
     */
    internal var binding: FragmentAadharOtpBinding? = null
    internal var repository: DottedDialogFragment? = null
    internal lateinit var viewModel: AadhaarViewModel2
    /**
     * Assigned only inside showTimer, and onDestroyView cancels it, so showTimer must have
     * assigned it before the view is destroyed.
     */
    private lateinit var countDownTimer: CountdownDispatcher
    /**
     * params and transactionId come from the arguments and go unchanged into every confirmOtp
     * call, and transactionId also goes into each resend request.
     */
    internal var params: String? = null
    internal var aadhaarOnboardingFlow: Boolean = false
    internal var aadhaarKycFlow: Boolean = false
    internal var transactionId: String? = null
    /**
     * Holds the last code read from a consent broadcast, whether or not it was long enough to
     * submit.
     */
    private lateinit var extraText: String
    private var mobileNumberHint: String? = null

    override fun onVisibleChanged() {
        AppUtils.trackPageView(requireContext(), "aadhar_otp", null)
    }

    /**
     * Greys out and disables the resend link, then starts a fresh countdown. It runs on view
     * creation and after each resend result, so each resend restarts the countdown. Exceptions are
     * logged in debug builds only.
     */
    internal fun showTimer() { try {
        binding!!.tvResendOtp.isEnabled = false
        binding!!.tvResendOtp.setTextColor(ContextCompat.getColor(requireContext(), DesignR.color.textLight))
        countDownTimer = CountdownDispatcher(9, this, false)
        countDownTimer.start()
    } catch (e: Exception) {
        if (BuildConfig.DEBUG) {
            Log.e("log", "Exception in AadharOTPFragment::showTimer() = ", e)
        }
    } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val otpBinding = FragmentAadharOtpBinding.inflate(inflater, container, false)
        binding = otpBinding
        return otpBinding.root
    }

    // Reads the OTP delivered through the SMS user consent broadcast and submits it
    /** Hands the consent screen of an SMS that came to activityResultLauncher (DispatchReceiver kind 7). */
    private val smsConsentReceiver = DispatchReceiver(this, 7)
    /**
     * Reads an OTP from the consent intent in the broadcast extras and submits it only when it is
     * exactly 6 characters long, disabling Verify first. For example, a 5-character result is kept
     * in extraText but never confirmed.
     */
    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val consentIntent: Intent? = intent?.getParcelableExtraCompat(SmsRetriever.EXTRA_CONSENT_INTENT)
            extraText = consentIntent.extractOtpFromCompatIntent()
            if (extraText.length == 6) {
                binding!!.btnAction.isEnabled = false
                viewModel.confirmOtp(
                    extraText,
                    aadhaarOnboardingFlow,
                    params,
                    transactionId,
                    aadhaarKycFlow
                )
            }
        }
    }

    /**
     * Unregistering throws if smsConsentReceiver was never registered, for example when
     * registration in onViewCreated failed, so that case is caught and logged in debug builds.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        countDownTimer.cancel()
        try {
            requireActivity().unregisterReceiver(smsConsentReceiver)
        } catch (e: Exception) {
            val tag = UHIOTPActivity::class.simpleName
            if (BuildConfig.DEBUG) {
                Log.e(tag, "Exception in UHIOTPActivity::onDestroy() = ", e)
            }
        }
    }

    /**
     * Declared as a property initializer because registerForActivityResult must be called before
     * the fragment starts. On RESULT_OK the code is written into the OTP field and confirmed when
     * it has 6 or more characters, so a 7-character value is sent as it is. Any other result code
     * changes nothing.
     */
    internal val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data?.extractOtpFromCompatIntent().orEmpty()
                binding!!.etAadharOtp.setText(data)
                if (data.length >= 6) {
                    viewModel.confirmOtp(
                        data,
                        aadhaarOnboardingFlow,
                        params,
                        transactionId,
                        aadhaarKycFlow
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        params = arguments?.getString("params")
        // getBoolean returns false for a missing key, and "== true" turns null arguments into
        // false, so both flags default to false and the plain create flow is used.
        aadhaarOnboardingFlow = arguments?.getBoolean("isAadhaarOnboardingFlow") == true
        aadhaarKycFlow = arguments?.getBoolean("isAadhaarKycFlow") == true
        mobileNumberHint = arguments?.getString("mobileNumberHint")
        transactionId = arguments?.getString("transactionId")
        viewModel = ViewModelProvider(this)[AadhaarViewModel2::class.java]

        try {
            // A null sender asks for consent on a matching message from any number.
            SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
            val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // From API 33 a receiver must declare its export state. It is exported because the
            // broadcast comes from Play services, and SEND_PERMISSION accepts only senders that
            // hold that permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().registerReceiver(
                    smsConsentReceiver,
                    filter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                requireActivity().registerReceiver(smsConsentReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
            }
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) {
                Log.e("log", "Exception in CowinOTPActivity::onCreate()", e)
            }
        }

        with(binding!!) {

            ivBack.setOnClickListener(
                android.view.View.OnClickListener {
                    requireActivity().finish()
                }
            )

            tvHeading.text = getString(R.string.create_abha_number)
            // The KYC heading replaces the default. If both flags are set, the KYC heading shows
            // together with the onboarding checkboxes.
            if (aadhaarKycFlow) {
                tvHeading.text = getString(R.string.complete_kyc)
            }
            if (aadhaarOnboardingFlow) {
                clLockerCheck.isVisible = true
                clAutoLinkCheck.isVisible = true
            }

            tvAadharOtp.text = getString(R.string.aadhar_otp_with_hint, mobileNumberHint)

            // Enablement is set twice here, and the loading observer sets it again later. Verify
            // sends whatever getOtp returns, without the length check that the automatic paths
            // use.
            with(btnAction) {
                setText("Verify")
                setEnable(false)
                isEnabled = cbLockerCheck.isChecked
                setOnClickListener(
                    android.view.View.OnClickListener {
                        viewModel.confirmOtp(
                            binding!!.etAadharOtp.getOtp(),
                            aadhaarOnboardingFlow,
                            params,
                            transactionId,
                            aadhaarKycFlow
                        )
                    }
                )
            }
            // The link is disabled at once, so repeat taps do nothing until a resend result
            // restarts the timer. The KYC flag is checked first: with both flags true the KYC
            // request is sent, and with neither the plain Aadhaar resend is sent.
            tvResendOtp.setOnClickListener {
                try {
                    tvResendOtp.isEnabled = false
                    tvResendOtp.setTextColor(ContextCompat.getColor(requireContext(), DesignR.color.textLight))
                    if (aadhaarKycFlow) {
                        viewModel.aadhaarKycResendOtp(AadhaarKycResendOtpReq(transactionId))
                    } else if (aadhaarOnboardingFlow) {
                        viewModel.getOnboardingResendOtp(AadhaarOnboardingResendOtpReq(transactionId))
                    } else {
                        viewModel.resendAadhaarOtp(AadhaarResendOtpReq(transactionId))
                    }
                } catch (e: Exception) {
                    if (BuildConfig.DEBUG) {
                        Log.e("log", "Exception in AadharOTPFragment::errorLayoutsettings() = ", e)
                    }
                }
            }
            // Focuses the OTP field and asks for the keyboard implicitly, so the user can type
            // without tapping first.
            etAadharOtp.requestFocus()
            val inputMethodManager =
                ContextCompat.getSystemService(
                    requireActivity(),
                    InputMethodManager::class.java
                )
            inputMethodManager?.showSoftInput(
                etAadharOtp,
                InputMethodManager.SHOW_IMPLICIT
            )
            // Submits automatically only when the entered code is exactly 6 characters long,
            // disabling Verify first. Shorter input waits for more digits or a tap on Verify.
            etAadharOtp.setOtpListener {
                if (it.isNotEmpty() && it.length == 6) {
                    btnAction.isEnabled = false
                    viewModel.confirmOtp(
                        it,
                        aadhaarOnboardingFlow,
                        params,
                        transactionId,
                        aadhaarKycFlow
                    )
                }
            }
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view. The callback
        // passes itself to the handler.
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(viewLifecycleOwner) {
            AbhaFlowResponseHandler(this@AadhaarOtpFragment2, 1).invoke(this)
        }
        showTimer()

        if (activity != null && isAdded) {
            // Verify is disabled while loading is true and enabled again when it turns false.
            viewModel.loadingState.observe(viewLifecycleOwner) { isVisible ->
                binding!!.btnAction.setEnable(!isVisible)
                AbhaFlowResponseHandler(this, 2).invoke(isVisible)
            }

            // Each resend observer hands the result on and then restarts the countdown, which also
            // disables the resend link again.
            viewModel.resendOtpResultState.observe(viewLifecycleOwner) {
                AbhaFlowResponseHandler(this, 3).invoke(it)
                showTimer()
            }

            // Returns early when the view is already gone, so a late result does nothing.
            viewModel.confirmOtpResultState.observe(viewLifecycleOwner) { result ->
                if (binding == null) return@observe
                AbhaFlowResponseHandler(this, 4).invoke(result)
            }

            viewModel.onboardingResendOtpResultState.observe(viewLifecycleOwner) { result ->
                if (binding == null) return@observe
                AbhaFlowResponseHandler(this, 5).invoke(result)
                showTimer()
            }

            viewModel.healthLockerRecordsState.observe(viewLifecycleOwner) {
                AbhaFlowResponseHandler(this, 6).invoke(it)
            }

            viewModel.kycResendResultState.observe(viewLifecycleOwner) { result ->
                AbhaFlowResponseHandler(this, 7).invoke(result)
                showTimer()
            }

            viewModel.linkedContextsState.observe(viewLifecycleOwner) { result ->
                AbhaFlowResponseHandler(this, 8).invoke(result)
            }
            // The value is passed to setError even when it is null, but the handler only gets
            // non-null messages.
            viewModel.errorMessage.observe(viewLifecycleOwner) {
                binding!!.etAadharOtp.setError(it)
                it?.let { message -> AbhaFlowResponseHandler(this, 9).invoke(message) }
            }
            viewModel.errorActionState.observe(viewLifecycleOwner) {
                AbhaFlowResponseHandler(this, 0).invoke(it)
            }
        }
    }
}
