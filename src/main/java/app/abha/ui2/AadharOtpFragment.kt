/*
 * Shows the Aadhaar KYC OTP screen. onCreateView checks that every required child view exists and
 * packs the root and six of them into an ObjectHolder. onViewCreated reads the ABHA number and
 * transaction ID from the fragment arguments and, if the KYC flag is set, asks AbhaViewModel for
 * an OTP straight away. Verify stays disabled until six digits are typed, then sends the code with
 * the transaction ID for confirmation. A 45000 ms countdown starts with the resend text disabled
 * and greyed, and six view-model LiveData streams are routed to OtpStateObserver instances with
 * indices 0 to 5. binding must be set in onCreateView before onViewCreated reads it, and it is
 * cleared in onDestroyView.
 */
package app.abha.ui2

import abha.auth.AbhaLoginViewModel
import abha.auth.AbhaViewModel
import android.os.Bundle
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.analytics.AppUtils
import com.cysalix.eka.R.color as ColorRes
import app.core.helpers.ObjectHolder
import dialogs.DottedDialogFragment
import bindings.AutoSuggestBinding
import logging.LogConfig as AppLogger
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.bpm.timer.CountdownDispatcher
import androidx.viewbinding.ViewBindings
import databinding.LayoutAadhaarResultBinding
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import eka.care.uhi.data.remote.model.request.AbhaKycGenerateOtpReq as KycOtpRequest
import eka.care.uhi.data.remote.model.request.AbhaKycConfirmOtpReq
import app.abha.ui2.FunctionObserver as ObserverWrapper
import app.abha.ui2.ConsentResultHandler as OtpStateObserver

/**
 * Overrides onVisibleChanged, so HiltAadharOtpFragment is the one that declares that hook.
 */
class AadharOtpFragment : HiltAadharOtpFragment() {
    /**
     * Null before onCreateView and after onDestroyView, so every binding!! read in the click
     * listeners and in showTimer2 depends on the view still being alive.
     */
    var binding: ObjectHolder? = null
    var dottedDialog: DottedDialogFragment? = null
    /**
     * Assigned in onViewCreated from this fragment's own ViewModelStore, so it must not be read
     * before that call.
     */
    lateinit var viewModel: AbhaViewModel
    /**
     * The AbhaLoginViewModel is created only when this Lazy's value is first read.
     */
    val viewModelDelegate: Lazy<AbhaLoginViewModel> = viewModels()
    /**
     * Sent in both generate-OTP requests, the initial one and the one from resend; it is null if
     * the argument is absent.
     */
    var abhaNumber: String? = null
    /**
     * Paired with the typed code in the confirm request; it is null if the argument is absent.
     */
    var transactionId: String? = null
    var params: String? = null
    /**
     * Overwritten in onViewCreated. Only an exact true there triggers the initial OTP request.
     */
    var kycOtpFlow: Boolean? = false

    /**
     * Reports a page view named "aadhar_otp" with no extra data each time the parent signals a
     * visibility change.
     */
    override fun onVisibleChanged() {
        AppUtils.trackPageView(requireContext(), "aadhar_otp", null)
    }

    /**
     * Holds the dispatcher from the most recent showTimer2 call, and that is the one onDestroyView
     * cancels.
     */
    lateinit var countDownTimer: CountdownDispatcher

    /**
     * Disables and greys the resend text, then starts a new CountdownDispatcher for the given
     * milliseconds with this fragment passed in. A zero duration returns before any view is
     * touched, and both callers pass 45000. Any exception, including one from a null binding, is
     * logged only when debug logging is on and otherwise swallowed.
     */
    fun showTimer2(remainingTimeMillis: Long) {
        try {
            if (remainingTimeMillis == 0L) return
            (binding!!.tertiary as TextView).isEnabled = false
            (binding!!.tertiary as TextView).setTextColor(
                ContextCompat.getColor(
                    requireContext(), ColorRes.textLight
                )
            )
            countDownTimer = CountdownDispatcher(remainingTimeMillis, this, 10)
            countDownTimer.start()
        } catch (e: Exception) {
            if (AppLogger.isDebug) Log.e("log", "Exception in AadharOTPFragment::showTimer() = ", e)
        }
    }

    /**
     * Inflates the layout without attaching it, then looks up thirteen child views by ID in a
     * fixed order. The first one that is missing throws a NullPointerException that names its
     * resource. Only the root and six of those views reach ObjectHolder. The result view is
     * wrapped in LayoutAadhaarResultBinding, and the toolbar, card, guidelines, address icon, OTP
     * label and heading are only checked to exist.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutRes.fragment_abha_otp_kyc, container, false)
        val reqBtnAction = IdRes.btn_action
        val btnAction: EkaButtonMedium? = ViewBindings.findChildViewById(view, reqBtnAction)
        if (btnAction != null) {
            val reqAadhaarResult = IdRes.cl_aadhaar_result
            val aadhaarResultView: View? = ViewBindings.findChildViewById(view, reqAadhaarResult)
            if (aadhaarResultView != null) {
                val aadhaarResultLayoutBinding =
                    LayoutAadhaarResultBinding.bind(aadhaarResultView)
                val reqClAadharOtp = IdRes.cl_aadhar_otp
                val clAadharOtp: ConstraintLayout? = ViewBindings.findChildViewById(view, reqClAadharOtp)
                if (clAadharOtp != null) {
                    val reqClToolbar = IdRes.cl_toolbar
                    val clToolbar: ConstraintLayout? = ViewBindings.findChildViewById(view, reqClToolbar)
                    if (clToolbar != null) {
                        val reqCvAction = IdRes.cv_action
                        val cvAction: CardView? = ViewBindings.findChildViewById(view, reqCvAction)
                        if (cvAction != null) {
                            val reqEtAadharOtp = IdRes.et_aadhar_otp
                            val etAadharOtp: SixDigitOtpTextView? =
                                ViewBindings.findChildViewById(view, reqEtAadharOtp)
                            if (etAadharOtp != null) {
                                val reqGuidelineEnd = IdRes.guideline_end
                                val guidelineEnd: Guideline? = ViewBindings.findChildViewById(view, reqGuidelineEnd)
                                if (guidelineEnd != null) {
                                    val reqGuidelineStart = IdRes.guideline_start
                                    val guidelineStart: Guideline? = ViewBindings.findChildViewById(view, reqGuidelineStart)
                                    if (guidelineStart != null) {
                                        val reqIvAddress = IdRes.iv_address
                                        val ivAddress: ImageView? = ViewBindings.findChildViewById(view, reqIvAddress)
                                        if (ivAddress != null) {
                                            val reqIvBack = IdRes.iv_back
                                            val ivBack: ImageView? = ViewBindings.findChildViewById(view, reqIvBack)
                                            if (ivBack != null) {
                                                val reqTvAadharOtp = IdRes.tv_aadhar_otp
                                                val tvAadharOtp: TextView? = ViewBindings.findChildViewById(view, reqTvAadharOtp)
                                                if (tvAadharOtp != null) {
                                                    val reqTvHeading = IdRes.tv_heading
                                                    val tvHeading: TextView? = ViewBindings.findChildViewById(view, reqTvHeading)
                                                    if (tvHeading != null) {
                                                        val reqTvResendOtp = IdRes.tv_resend_otp
                                                        val tvResendOtp: TextView? = ViewBindings.findChildViewById(view, reqTvResendOtp)
                                                        if (tvResendOtp != null) {
                                                            // onViewCreated and showTimer2 read these views back
                                                            // through the secondary, tertiary, senary and
                                                            // septenary slots with hard casts. The argument
                                                            // order here and ObjectHolder's slot mapping must
                                                            // therefore stay in step, or those casts fail.
                                                            binding =
                                                                ObjectHolder(
                                                                    view as ConstraintLayout,
                                                                    btnAction,
                                                                    aadhaarResultLayoutBinding,
                                                                    clAadharOtp,
                                                                    etAadharOtp,
                                                                    ivBack,
                                                                    tvResendOtp,
                                                                )
                                                            return view
                                                        } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqTvResendOtp))
                                                    } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqTvHeading))
                                                } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqTvAadharOtp))
                                            } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqIvBack))
                                        } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqIvAddress))
                                    } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqGuidelineStart))
                                } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqGuidelineEnd))
                            } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqEtAadharOtp))
                        } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqCvAction))
                    } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqClToolbar))
                } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqClAadharOtp))
            } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqAadhaarResult))
        } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqBtnAction))
    }

    /**
     * Drops the holder so the destroyed hierarchy is no longer referenced, then cancels the
     * countdown from the latest showTimer2 call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        countDownTimer.cancel()
    }

    /**
     * Reads the arguments, obtains the view model, wires the back, verify and resend clicks, opens
     * the keyboard, starts the first countdown and subscribes to the view-model streams.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("params")
        abhaNumber = arguments?.getString("abhaNumber")
        transactionId = arguments?.getString("transactionId")
        // With no arguments bundle this becomes null. With a bundle but no key, getBoolean returns
        // false, so only an explicit true starts the flow below.
        kycOtpFlow = arguments?.getBoolean("isKycOtpFlow")
        // The provider is backed by this fragment's store and default factory, so the
        // AbhaViewModel lives as long as this fragment and is not shared with the activity.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(AbhaViewModel::class.java)
        // Outside the KYC flow no OTP is requested on entry, so the first request comes only from
        // the resend text.
        if (kycOtpFlow == true) viewModel.generateKycOtp(KycOtpRequest(abhaNumber))
        (binding!!.septenary as ImageView).setOnClickListener {
            // The back icon pops one destination off the navigation stack.
            findNavController().navigateUp()
        }
        val btnAction: EkaButtonMedium = binding!!.secondary as EkaButtonMedium
        btnAction.text = "Verify"
        // Verify begins disabled and is toggled only by the OTP listener set below.
        btnAction.setEnable(false)
        btnAction.setOnClickListener {
            // The code is read from the field at click time and paired with the transaction ID
            // taken from the arguments.
            viewModel.confirmKycOtp(AbhaKycConfirmOtpReq((binding!!.senary as SixDigitOtpTextView).text.toString(), transactionId))
        }
        (binding!!.tertiary as TextView).setOnClickListener {
            // Resend requests a fresh OTP for the same ABHA number and restarts the 45000 ms
            // countdown, which disables the resend text again.
            viewModel.generateKycOtp(KycOtpRequest(abhaNumber))
            showTimer2(45000)
        }
        val etAadharOtp = binding!!.senary as SixDigitOtpTextView
        etAadharOtp.requestFocus()
        val imm =
            ContextCompat.getSystemService(requireActivity(), InputMethodManager::class.java)
        // The focus request plus SHOW_IMPLICIT asks for the keyboard on the OTP field. If no
        // InputMethodManager is returned, the call is skipped.
        imm?.showSoftInput(etAadharOtp, InputMethodManager.SHOW_IMPLICIT)
        // Re-evaluated on each change. After "12345" the button stays disabled, the sixth digit
        // enables it, and deleting one digit disables it again.
        etAadharOtp.setOtpListener { btnAction.setEnable(it.length == 6) }
        showTimer2(45000)
        // Observing with viewLifecycleOwner ties each subscription to the view, so it ends in
        // onDestroyView. Every wrapper gets the same 6, while the OtpStateObserver index differs
        // per stream, from 0 for loading through 5 for errorAction.
        viewModel.loading.observe(viewLifecycleOwner, ObserverWrapper(6, OtpStateObserver(this, 0)))
        viewModel.confirmOtp.observe(viewLifecycleOwner, ObserverWrapper(6, OtpStateObserver(this, 1)))
        viewModel.generateOtp.observe(viewLifecycleOwner, ObserverWrapper(6, OtpStateObserver(this, 2)))
        viewModel.response.observe(viewLifecycleOwner, ObserverWrapper(6, OtpStateObserver(this, 3)))
        viewModel.error.observe(viewLifecycleOwner, ObserverWrapper(6, OtpStateObserver(this, 4)))
        viewModel.errorAction.observe(viewLifecycleOwner, ObserverWrapper(6, OtpStateObserver(this, 5)))
    }
}
