/*
 * Runs the mobile OTP step of an Aadhaar-based ABHA flow. It reads a transaction id, a mobile
 * number and two flow flags from its arguments, shows the OTP entry screen and sends the typed
 * code to AadhaarViewModel. The flags decide which request type is built for both submit and
 * resend: onboarding comes first, then KYC, then a plain Aadhaar request. After that the view
 * model's LiveData drives the screen: success states swap the form for a success panel, resend
 * states restart a 60-second countdown, and error states show a toast or re-enable Continue. The
 * countdown lives in one shared timer field, and each restart cancels and replaces it.
 */
package app.abha.ui2

import app.analytics.AppUtils
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import logging.LogConfig as DebugConfig
import databinding.FragmentAadharVerifyBinding
import com.cysalix.eka.R as DesignR
import eka.care.uhi.data.remote.model.request.AadhaarConfirmMobileOtpReq
import eka.care.uhi.data.remote.model.response.AadhaarConfirmMobileOtpResp
import eka.care.uhi.data.remote.model.request.AadhaarKycConfirmMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingConfirmMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarKycResendMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingResendMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarResendMobileOtpReq
import com.cysalix.eka.R
import org.json.JSONObject
import abha.auth.AadhaarViewModel

class AadhaarOtpFragment : BaseAbhaFragment() {

    private var _binding: FragmentAadharVerifyBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    internal val binding get() = _binding!!
    /**
     * Assigned by startResendTimer, first from setupUi; the resend observers and onDestroyView
     * cancel it, so it must already be set when they run.
     */
    private lateinit var countDownTimer: CountDownTimer
    internal lateinit var viewModel: AadhaarViewModel

    private var params: String? = null
    internal var transactionId: String? = null
    private var mobileNumber: String? = null
    private var enteredOtp: String? = null
    /**
     * Both flags come from the arguments; when both are true, the onboarding branch wins in
     * submitOtp and in the resend handler.
     */
    internal var aadhaarOnboardingFlow = false
    internal var kycFlow = false

    /**
     * Registered at construction, as the Activity Result API requires; a RESULT_OK return pops
     * this fragment off the back stack, while any other result leaves the screen in place.
     */
    internal val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

    override fun onVisibleChanged() {
        AppUtils.trackPageView(requireContext(), "abha_mobile_otp", null)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, leaving the fragment manager to add the
        // root view.
        _binding = FragmentAadharVerifyBinding.bind(
            inflater.inflate(
                R.layout.fragment_aadhar_verify,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Stops the countdown so its ticks no longer write to views whose binding has just been
        // cleared.
        countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        params = arguments?.getString("params")
        transactionId = arguments?.getString("transactionId")
        mobileNumber = arguments?.getString("mobile_num")
        // A missing key reads as false, so with neither flag passed the plain Aadhaar flow is
        // used.
        aadhaarOnboardingFlow = arguments?.getBoolean("isAadhaarOnboardingFlow") == true
        kycFlow = arguments?.getBoolean("isAadhaarKycFlow") == true
        viewModel = ViewModelProvider(
            this,
            defaultViewModelProviderFactory
        )[AadhaarViewModel::class.java]

        // Runs after the arguments are read because setupUi uses kycFlow and mobileNumber, and
        // before the observers because it starts the first timer that they may cancel.
        setupUi()

        // Setup each state using extracted functions
        setupLoadingObserver()
        setupAbhaConsentOtpObserver()
        setupAadhaarOtpObserver()
        setupOnboardingKycObserver()
        setupLegacyKycOtpObserver()
        setupMobileOtpVerifyObserver()
        setupResendMobileOtpObserver()
        setupErrorMessageObserver()
        setupErrorActionObserver()
    }


    /**
     * Continue is enabled only when no request is in flight and exactly six characters are
     * entered; a null loading value counts as not loading.
     */
    private fun setupLoadingObserver() {
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            binding.btnContinue.setEnable(isLoading != true && enteredOtp?.length == 6)
        }
    }
    /**
     * On an onboarding resend result, the running countdown is cancelled before a fresh 60-second
     * one starts, so two timers never write to the resend label at once.
     */
    private fun setupAbhaConsentOtpObserver() {
        viewModel.resendOnboardingOtpState.observe(viewLifecycleOwner) {
            countDownTimer.cancel()
            startResendTimer(60 * 1000L)
        }
    }
    /**
     * This state, the Aadhaar-OTP state and the KYC-verified state all end the same way, by
     * showing the success panel; their payloads are not read.
     */
    private fun setupAadhaarOtpObserver() {
        viewModel.kycOtpState.observe(viewLifecycleOwner) {
            showSuccess()
        }
    }

    private fun setupOnboardingKycObserver() {
        viewModel.aadhaarOtpState.observe(viewLifecycleOwner) {
            showSuccess()
        }
    }
    private fun setupLegacyKycOtpObserver() {
        viewModel.kycVerifiedState.observe(viewLifecycleOwner) {
            showSuccess()
        }
    }
    private fun setupMobileOtpVerifyObserver() {
        viewModel.resendMobileOtpState.observe(viewLifecycleOwner) {
            countDownTimer.cancel()
            startResendTimer(60 * 1000L)
        }
    }
    private fun setupResendMobileOtpObserver() {
        // The payload is cast to AadhaarConfirmMobileOtpResp, so this state has to carry that
        // type; the three-second delay keeps the success panel on screen first.
        viewModel.aadhaarVerifyState.observe(viewLifecycleOwner) {
            showSuccess()
            // The created ABHA's health ID goes back to the caller once the success has shown.
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(FinishWithHealthIdRunnable(it as AadhaarConfirmMobileOtpResp, this, 0), 3000)
        }
    }
    /**
     * Null or empty messages are ignored, so clearing the message state shows no toast.
     */
    private fun setupErrorMessageObserver() {
        viewModel.errorMessageState.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun setupErrorActionObserver() {
        viewModel.errorActionState.observe(viewLifecycleOwner) {
            // Re-enables Continue after a failure so the code can be submitted again without
            // retyping it.
            binding.btnContinue.setEnable(true)
        }
    }

    /**
     * Hides the phone form and shows the success block; nothing in this screen switches back to
     * the form.
     */
    private fun showSuccess() {
        binding.clPhoneLinking.visibility = View.GONE
        binding.clSuccess.visibility = View.VISIBLE
    }


    private fun setupUi() {
        with(binding) {
            // UI Updates
            ivBack.setOnClickListener {
                AppUtils.trackEvent(
                    requireContext(), "abha_clicks",
                    JSONObject().put("type", "aadhaar_back_click")
                )
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // The default heading is replaced when kycFlow is set.
            tvHeading.text = getString(R.string.phone_number_verification)
            if (kycFlow) {
                tvHeading.text = getString(R.string.complete_kyc)
            }
            tvAbhaOtp.text = getString(R.string.abha_otp_text, "ABHA", mobileNumber)
            tvResendOtp.setOnClickListener {
                AppUtils.trackEvent(
                    requireContext(), "aadhaar_mobile_otp_clicks",
                    JSONObject().put("type", "resend_aadhaar_mobile_otp")
                )
                // The request of this screen's flow, as ClickActionListener kind 4 sends it.
                when {
                    aadhaarOnboardingFlow -> viewModel.getOnboardingResendMobileOtp(AadhaarOnboardingResendMobileOtpReq(transactionId))
                    kycFlow -> viewModel.aadhaarKycResendMobileOtp(AadhaarKycResendMobileOtpReq(transactionId))
                    else -> viewModel.resendAadhaarMobileOtp(AadhaarResendMobileOtpReq(transactionId))
                }
            }

            btnContinue.setText("Continue")
            // Continue starts disabled; only the OTP listener and the loading and error observers
            // enable it.
            btnContinue.setEnable(false)
            btnContinue.setOnClickListener {
                submitOtp(enteredOtp ?: "")
            }


            // Focuses the OTP field and asks for the keyboard implicitly; if the input service is
            // unavailable, the keyboard step is skipped.
            etPhoneOtp.requestFocus()
            val mgr: InputMethodManager? =
                ContextCompat.getSystemService(requireActivity(), InputMethodManager::class.java)
            mgr?.showSoftInput(etPhoneOtp, InputMethodManager.SHOW_IMPLICIT)

            // Each change stores the code for submitOtp; a partial code, such as five digits,
            // keeps Continue disabled.
            etPhoneOtp.setOtpListener {
                enteredOtp = it
                btnContinue.setEnable(it?.length == 6)
            }

        }
        // Starts the first 60-second countdown as soon as the screen opens, so resend stays
        // disabled until it ends.
        startResendTimer(60 * 1000L)
    }

    /**
     * Disables and greys the resend link, then builds a countdown that ticks every second and,
     * when it finishes, re-enables the link in brand blue.
     */
    internal fun startResendTimer(timeInMilliseconds: Long) {
        // Zero means no wait: the link is left as it is and no new timer is assigned.
        if (timeInMilliseconds == 0L) {
            return
        }
        try {
            binding.tvResendOtp.isEnabled = false
            binding.tvResendOtp.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    DesignR.color.textLight
                )
            )
            countDownTimer = object :
                CountDownTimer(
                    timeInMilliseconds,
                    1000
                ) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds under ten get an extra zero, so 9500 ms shows 00:09 while
                    // 45000 ms shows 00:45.
                    if (millisUntilFinished / 1000 < 10) {
                        val html =
                            "<font color='#202124'>Resend OTP in </font> <font color='#757575'> 00:0" + millisUntilFinished / 1000 + "</font>"
                        binding.tvResendOtp.text =
                            HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else {
                        val html =
                            "<font color='#202124'>Resend OTP in </font> <font color='#757575'> 00:" + millisUntilFinished / 1000 + "</font>"
                        binding.tvResendOtp.text =
                            HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                }

                override fun onFinish() {
                    binding.tvResendOtp.isEnabled = true
                    binding.tvResendOtp.text = getString(R.string.resend_otp_aadhaar)
                    binding.tvResendOtp.setTextColor(
                        ContextCompat.getColor(requireContext(), DesignR.color.brand_blue)
                    )
                }
            }
            countDownTimer.start()
        } catch (e: Exception) {
            // Any failure while setting up the timer is swallowed, and it is logged only in debug
            // builds.
            if (DebugConfig.isDebug) Log.e("log", "Exception in CowinOTPActivity::showTimer() = ", e)
        }
    }

    /**
     * Sends the analytics event and then the confirm request for the active flow; an empty string
     * is passed when nothing was typed.
     */
    internal fun submitOtp(otp: String) {
        AppUtils.trackEvent(
            requireContext(), "aadhaar_mobile_otp_clicks",
            JSONObject().put("type", "submit_aadhaar_mobile_otp")
        )
        when {
            aadhaarOnboardingFlow -> {
                viewModel.submitOnboardingKycOtp(
                    AadhaarOnboardingConfirmMobileOtpReq(
                        otp,
                        transactionId
                    )
                )
            }
            kycFlow -> {
                viewModel.submitKycOtp(
                    AadhaarKycConfirmMobileOtpReq(
                        otp,
                        transactionId
                    )
                )
            }
            else -> {
                // The plain Aadhaar request needs a non-null transaction id; without one, nothing
                // is sent.
                transactionId?.let {
                    AadhaarConfirmMobileOtpReq(otp, it).run { viewModel.submitAadhaarOtp(this) }
                }
            }
        }
    }
}
