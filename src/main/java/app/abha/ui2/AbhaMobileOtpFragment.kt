/*
 * Shows the screen where the user enters a six-digit OTP to finish an ABHA login or mobile
 * onboarding. onCreateView builds the binding, and onViewCreated depends on it: it reads the
 * navigation arguments, starts the SMS User Consent listener and the resend timer, and wires the
 * OTP view and verify button to submitOtp. submitOtp sends one of two request types to
 * AbhaLoginViewModel, depending on isMobileOnboardingFlow. Each LiveData result from the ViewModel
 * goes to OtpLoginCallback under its own kind number. onDestroyView releases the binding, the
 * timer and the receiver.
 */
package app.abha.ui2

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import app.analytics.AppUtils
import app.bpm.timer.CountdownDispatcher
import app.callbacks.DispatchReceiver
import app.core.helpers.CallHelpers
import com.cysalix.eka.R.color as ColorRes
import app.res.strings.StringIds
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources11.StringResources
import app.ui.binding.AbhaDetailsBinding
import androidx.activity.addCallback as addBackPressedCallback
import abha.auth.AbhaLoginViewModel
import eka.care.uhi.data.remote.model.request.ABHALoginConfirmOtpReq
import eka.care.uhi.data.remote.model.request.ConfirmLoginOtpReq
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dialogs.DottedDialogFragment
import logging.LogConfig

// The views of this screen as AbhaDetailsBinding's variant 9 holds them (see onCreateView).
private val AbhaDetailsBinding.verifyButton get() = footerKycLayout as EkaButtonMedium
/**
 * Each accessor casts a field of the shared binding type to the concrete widget that onCreateView
 * placed there, so if the two disagree, the first access throws ClassCastException.
 */
private val AbhaDetailsBinding.lockerCheckBox get() = detailsDataLayout as MaterialCheckBox
private val AbhaDetailsBinding.autoLinkLayout get() = errorImage as ConstraintLayout
private val AbhaDetailsBinding.lockerLayout get() = addressText as ConstraintLayout
private val AbhaDetailsBinding.backImage get() = qrImage as ImageView
private val AbhaDetailsBinding.headingText get() = dobGenderText as TextView
private val AbhaDetailsBinding.phoneText get() = numberText as TextView
private val AbhaDetailsBinding.resendText get() = nameText as MaterialTextView
private val AbhaDetailsBinding.otpView get() = viewCardText as SixDigitOtpTextView

/**
 * Holds state from the navigation arguments in internal fields, so that helper classes given this
 * fragment, such as OtpLoginCallback and ClickActionListener, can read and change it.
 */
class AbhaMobileOtpFragment : BaseAbhaFragment() {

    /**
     * Replaced with a new started timer on every startResendTimer call, and cancelled in
     * onDestroyView.
     */
    private lateinit var countDownTimer: CountDownTimer
    internal lateinit var viewModel: AbhaLoginViewModel
    private val repository: DottedDialogFragment? = null
    internal var loadingDialog: DottedDialogFragment? = null
    /**
     * Read from Remote Config once, when the fragment is constructed, and upper-cased before it
     * goes into the phone-number message.
     */
    private val orgAcronym = FirebaseRemoteConfig.getInstance().getString("hi_org_acronym").uppercase()
    internal var binding: AbhaDetailsBinding? = null

    /**
     * Passed only in ConfirmLoginOtpReq, so it has no effect on the onboarding path.
     */
    internal var apiIntent: String? = null

    internal var apiScreen: String? = null

    /**
     * Picks the request that submitOtp sends, and whether the auto-link and locker rows are shown.
     */
    internal var isMobileOnboardingFlow = false
    internal var mobileNum: String? = null
    internal var otpCode: String? = null
    /**
     * The login path needs it to be non-empty or no request is sent, while the onboarding path
     * sends it even when it is null.
     */
    internal var sessionId: String? = null
    /**
     * Registered for SMS_RETRIEVED_ACTION in onViewCreated and unregistered in onDestroyView.
     */
    private val smsConsentReceiver = DispatchReceiver(this, 6)
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    val smsConsentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The SMS's code fills the OTP field. If the user declines, otpCode keeps its
                // previous value.
                otpCode = result.data.extractOtpFromCompatIntent()
                binding?.otpView?.setOTP(otpCode!!)
            }
        }

    /**
     * Choosing yes finishes the whole hosting activity, not just this fragment; choosing no only
     * dismisses the dialog and leaves the screen as it was.
     */
    internal fun showExitDialog() {
        val nameListAlertDialog = AlertDialog.Builder(requireContext())
        val layoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customLayout = layoutInflater.inflate(LayoutRes.popup_exit_layout, null)
        nameListAlertDialog.setView(customLayout)
        val exitDialog = nameListAlertDialog.show()
        val threeDotYes: TextView = customLayout.findViewById(IdRes.tv_yes)
        val threeDotNo: TextView = customLayout.findViewById(IdRes.tv_no)
        val exitHead: TextView = customLayout.findViewById(IdRes.tv_exit_popup_heading)
        val exitDescription: TextView = customLayout.findViewById(IdRes.tv_exit_popup_body)
        exitHead.text = getString(StringResources.exit_warning)
        exitDescription.text = getString(StringResources.exit_warning_text)
        threeDotNo.setOnClickListener { exitDialog.dismiss() }
        threeDotYes.setOnClickListener {
            exitDialog.dismiss()
            requireActivity().finish()
        }
    }

    /**
     * Focuses the given view first, because the input method only acts on a focused view;
     * SHOW_IMPLICIT asks for the keyboard as a hint, not by force.
     */
    private fun showKeyboard(view: ViewGroup) {
        view.requestFocus()
        requireContext().getSystemService<InputMethodManager>()?.apply {
            showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Greys out and disables the resend text, then starts a fresh CountdownDispatcher of kind 8.
     */
    internal fun startResendTimer() {
        // If the binding is already null, the NullPointerException is caught here, only logged in
        // debug builds, and no timer starts.
        try {
            binding!!.resendText.isEnabled = false
            binding!!.resendText.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.textLight))
            countDownTimer = CountdownDispatcher(this, 8).apply {
                start()
            }
        } catch (e: Exception) {
            if (LogConfig.isDebug) Log.e("log", "Exception in CowinOTPActivity::showTimer() = ", e)
        }
    }

    /**
     * Records the otp_click event first, so it is tracked even when the login path then returns
     * without sending anything.
     */
    internal fun submitOtp(otp: String) {
        val data = CallHelpers.createJsonObject("type", "submit_otp")
        AppUtils.trackEvent(requireContext(), "otp_click", data)

        if (isMobileOnboardingFlow) {
            // Onboarding path: sets the heading to the verification text, then sends the session,
            // the mobile number, the OTP, a true flag and an empty map.
            binding!!.headingText.setText(resources.getString(StringResources.otp_verification))
            viewModel.confirmAbhaLogin(
                ABHALoginConfirmOtpReq(
                    sessionId,
                    mobileNum,
                    otp,
                    true,
                    linkedMapOf()
                )
            )
        } else {
            // Login path: without a session ID it returns quietly, with no request and no message
            // to the user.
            if (sessionId.isNullOrEmpty()) return
            viewModel.confirmLoginOtp(
                ConfirmLoginOtpReq(
                    sessionId,
                    otp,
                    apiIntent,
                    apiScreen
                )
            )
        }
    }

    /**
     * Logs a page view every time the base class reports a change in visibility.
     */
    override fun onVisibleChanged() {
        AppUtils.trackPageView(requireContext(), "abha_creation_mobile_otp", null)
    }

    /**
     * Children that are checked but not kept only have to exist and have the expected type; a
     * missing one throws a NullPointerException that names its resource, and a wrong type throws
     * ClassCastException.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(LayoutRes.fragment_abha_mobile_otp, container, false)

        // Every child below is required; a missing one fails with its resource name.
        fun requireChild(id: Int): View =
            ViewBindings.findChildViewById<android.view.View>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id)),
                )

        val verifyButton = requireChild(IdRes.btn_verify) as EkaButtonMedium
        requireChild(IdRes.card_actions) as CardView
        requireChild(IdRes.cb_auto_link_check) as MaterialCheckBox
        val lockerCheckBox = requireChild(IdRes.cb_locker_check) as MaterialCheckBox
        val autoLinkLayout = requireChild(IdRes.cl_auto_link_check) as ConstraintLayout
        val root = view as ConstraintLayout
        val lockerLayout = requireChild(IdRes.cl_locker_check) as ConstraintLayout
        requireChild(IdRes.cl_toolbar) as ConstraintLayout
        requireChild(IdRes.guideline_end) as Guideline
        requireChild(IdRes.guideline_start) as Guideline
        val backImage = requireChild(IdRes.iv_back) as ImageView
        requireChild(IdRes.iv_otp) as ImageView
        requireChild(IdRes.tv_auto_link_check) as MaterialTextView
        val headingText = requireChild(IdRes.tv_heading) as TextView
        requireChild(IdRes.tv_locker_check) as MaterialTextView
        val phoneText = requireChild(IdRes.tv_phone_number) as TextView
        val resendText = requireChild(IdRes.tv_resend_otp) as MaterialTextView
        val otpView = requireChild(IdRes.view_otp) as SixDigitOtpTextView
        val separator = requireChild(IdRes.view_seperator)

        // Must be assigned before onViewCreated runs, since every step there reaches the views
        // through binding!!.
        binding = AbhaDetailsBinding(
            root,
            verifyButton,
            lockerCheckBox,
            autoLinkLayout,
            lockerLayout,
            backImage,
            headingText,
            phoneText,
            resendText,
            otpView,
            separator,
        )
        return root
    }

    /**
     * Clearing the binding stops the fragment from holding views that have been destroyed, and
     * cancelling the timer stops its ticks from reaching them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        countDownTimer.cancel()
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // which can happen when registration failed in onViewCreated, so the error is caught
            // here.
            requireActivity().unregisterReceiver(smsConsentReceiver)
        } catch (e: Exception) {
            if (LogConfig.isDebug) Log.e(UHIOTPActivity::class.simpleName, "Exception in UHIOTPActivity::onDestroy() = ", e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses this fragment's own ViewModelStore, so the ViewModel belongs to this fragment, not
        // the activity, and lives through configuration changes.
        viewModel =
            ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras,
            )[AbhaLoginViewModel::class]

        arguments?.getString("params")
        apiIntent = arguments?.getString("apiIntent")
        apiScreen = arguments?.getString("apiScreen")
        // getBoolean already returns false for a missing key; the elvis operator covers a null
        // arguments bundle.
        isMobileOnboardingFlow = arguments?.getBoolean("isMobileOnboardingFlow") ?: false
        mobileNum = arguments?.getString("mobile_num")
        sessionId = arguments?.getString("sessionId")

        // Initialise listener to retrieve sms consent
        try {
            // Passing null to startSmsUserConsent accepts a message from any sender. Any failure
            // here is logged only in debug builds, and the screen still works by manual entry.
            SmsRetriever.getClient(requireActivity()).apply {
                // Starts the SMS User Consent flow; the matching SMS arrives as a broadcast
                // with action SmsRetriever#SMS_RETRIEVED_ACTION.
                startSmsUserConsent(null).apply {
                    val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                    // From API 33 registration goes through ReceiverCompat.register; older
                    // versions use the four-argument registerReceiver.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // RECEIVER_EXPORTED is needed because the broadcast comes from Play
                        // services, another app; SEND_PERMISSION limits which senders it accepts.
                        ContextCompat.registerReceiver(
                            requireActivity(),
                            smsConsentReceiver,
                            filter,
                            SmsRetriever.SEND_PERMISSION,
                            null,
                            ContextCompat.RECEIVER_EXPORTED,
                        )
                    } else {
                        requireActivity().registerReceiver(
                            smsConsentReceiver,
                            filter,
                            SmsRetriever.SEND_PERMISSION,
                            null,
                        )
                    }
                }
            }
        } catch (e: Exception) {
            if (LogConfig.isDebug) Log.e("log", "Exception in CowinOTPActivity::onCreate()", e)
        }

        with(binding!!) {
            // The toolbar back icon only navigates up, while the system back button below opens
            // the exit dialog.
            backImage.setOnClickListener { findNavController().navigateUp() }

            val msg = getString(StringResources.abha_otp_text, orgAcronym, mobileNum)
            phoneText.text = msg

            // ClickActionListener's kind 2 is this screen's resend: it clears the OTP, restarts the
            // timer and requests the OTP of the current flow again.
            resendText.setOnClickListener(ClickActionListener(2, binding!!, this@AbhaMobileOtpFragment))

            // In the login flow these rows keep the visibility set in the layout.
            if (isMobileOnboardingFlow) {
                autoLinkLayout.visibility = View.VISIBLE
                lockerLayout.visibility = View.VISIBLE
            }

            showKeyboard(binding!!.root as ViewGroup)

            // The OTP view's listener and the verify button both lead to submitOtp, so the same
            // request code serves both ways of submitting.
            otpView.setOtpListener { submitOtp(it) }

            with(verifyButton) {
                text = getString(StringIds.verify)
                setEnable(false)
                // Its enabled state is read from the locker checkbox once, here; this block sets
                // no checkbox listener that would update it later.
                isEnabled = lockerCheckBox.isChecked
                setOnClickListener {
                    submitOtp(binding!!.otpView.cleanedOtp)
                }
            }

            // Started when the screen opens, so resend stays disabled until the timer allows it.
            startResendTimer()

            // Tied to viewLifecycleOwner, so the callback is removed automatically when the view
            // is destroyed.
            requireActivity().onBackPressedDispatcher.addBackPressedCallback(viewLifecycleOwner) {
                showExitDialog()
            }
        }

        // Every observer uses viewLifecycleOwner, so no callback runs after onDestroyView has
        // cleared the binding.
        viewModel.loading.observe(viewLifecycleOwner) { OtpLoginCallback(this, 2).invoke(it) }

        // The callback runs first; then the OTP view shows success and the locker checkbox's
        // current state is passed to onConsentConfirmed.
        viewModel.aadhaarOtp.observe(viewLifecycleOwner) {
            OtpLoginCallback(this, 3).invoke(it)
            binding!!.otpView.showSuccess()
            viewModel.onConsentConfirmed(binding!!.lockerCheckBox.isChecked)
        }

        viewModel.aadhaarOnboarding.observe(viewLifecycleOwner) { OtpLoginCallback(this, 4).invoke(it) }

        viewModel.registration.observe(viewLifecycleOwner) { OtpLoginCallback(this, 5).invoke(it) }

        viewModel.registerUser.observe(viewLifecycleOwner) { OtpLoginCallback(this, 6).invoke(it) }

        viewModel.subscription.observe(viewLifecycleOwner) { OtpLoginCallback(this, 7).invoke(it) }
        viewModel.loginOtp.observe(viewLifecycleOwner) { OtpLoginCallback(this, 8).invoke(it) }
        viewModel.error.observe(viewLifecycleOwner) { OtpLoginCallback(this, 9).invoke(it) }
        // The error action uses kind 0, the only kind outside the 2–9 range used by the other
        // observers.
        viewModel.errorAction.observe(viewLifecycleOwner) { OtpLoginCallback(this, 0).invoke(it) }
    }
}
