/*
 * Collects a 12-digit Aadhaar number across three input boxes and a locker consent checkbox, then
 * starts one of three OTP requests through OnboardingViewModel2. onCreateView builds the binding
 * by hand, and onViewCreated wires it up: the arguments pick the onboarding, KYC or default flow,
 * box text drives focus moves and the continue button, and the button runs submitAadhaarNumber.
 * The view model's loading state and its five result streams are observed for the view's lifetime,
 * so the progress dialog and the screen's reactions follow whatever the request jobs post. The
 * binding field is shared by all of these and is null between onDestroyView and the next
 * onCreateView.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import com.cysalix.eka.BuildConfig
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.fragment.findNavController
import app.analytics.AppUtils
import abha.auth.generateKycOtpJob
import abha.auth.generateOnboardingOtpJob
import abha.auth.OnboardingViewModel2
import androidx.activity.addCallback as addBackPressedCallback
import app.abha.ui2.VisibilityAwareFragment
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.cysalix.eka.user.model.request.AadhaarGenerateOtpReq
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import dialogs.DottedDialogFragment
import eka.care.uhi.data.remote.model.request.AadhaarKycGenerateOtpReq
import app.callbacks.StaticHelpers
import kotlinx.coroutines.launch
import com.cysalix.eka.R.color as ColorRes
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import com.cysalix.eka.R.string as StringResources
import app.res.strings.StringIds
import app.lambdas.AadhaarCheckBinding

class AadhaarLoginFragment : VisibilityAwareFragment() {

    /**
     * Set only when every lookup in onCreateView succeeds, and cleared in onDestroyView; code that
     * dereferences it with !! must run while the view exists.
     */
    var binding: AadhaarCheckBinding? = null
    private lateinit var viewModel: OnboardingViewModel2
    internal var params: String? = null
    internal var progressDialog: DottedDialogFragment? = null
    /**
     * Read from the arguments in onViewCreated. When both flags are true, submitAadhaarNumber
     * takes the onboarding branch because it tests that flag first.
     */
    internal var isKycFlow: Boolean = false
    internal var isOnboardingFlow: Boolean = false
    /**
     * Holds the last concatenation of the three boxes built in submitAadhaarNumber.
     */
    internal var aadhaarNumber: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view = inflater.inflate(LayoutRes.fragment_aadhar_login, container, false)
        var id = IdRes.btn_action
        // Looks up every required view; a missing one leaves the block with its id kept in id
        run {
            // The nullable cast lets a missing view fall through to the exception below. A view
            // that exists but has another type throws ClassCastException here instead.
            val btnAction = ViewBindings.findChildViewById<android.view.View>(view, id) as EkaButtonMedium? ?: return@run
            id = IdRes.cb_auto_link_check
            val cbAutoLinkCheck = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialCheckBox? ?: return@run
            id = IdRes.cb_locker_check
            val cbLockerCheck = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialCheckBox? ?: return@run
            id = IdRes.cl_aadhar
            // Some views are fetched only to confirm they are present; their results are discarded
            // and they are not stored in the binding.
            ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? ?: return@run
            id = IdRes.cl_auto_link_check
            ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? ?: return@run
            // This cast is not null-safe: if the inflated root is not a ConstraintLayout, it
            // throws ClassCastException.
            val root = view as ConstraintLayout
            id = IdRes.cl_locker_check
            val clLockerCheck = ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? ?: return@run
            id = IdRes.cl_toolbar
            ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? ?: return@run
            id = IdRes.cv_action
            ViewBindings.findChildViewById<android.view.View>(view, id) as CardView? ?: return@run
            id = IdRes.et_aadhar_1
            val etAadhar1 = ViewBindings.findChildViewById<android.view.View>(view, id) as TextInputEditText? ?: return@run
            id = IdRes.et_aadhar_2
            val etAadhar2 = ViewBindings.findChildViewById<android.view.View>(view, id) as TextInputEditText? ?: return@run
            id = IdRes.et_aadhar_3
            val etAadhar3 = ViewBindings.findChildViewById<android.view.View>(view, id) as TextInputEditText? ?: return@run
            id = IdRes.guideline_end
            ViewBindings.findChildViewById<android.view.View>(view, id) as Guideline? ?: return@run
            id = IdRes.guideline_start
            ViewBindings.findChildViewById<android.view.View>(view, id) as Guideline? ?: return@run
            id = IdRes.iv_address
            ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? ?: return@run
            id = IdRes.iv_back
            val ivBack = ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? ?: return@run
            id = IdRes.tv_aadhar_login
            ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            id = IdRes.tv_auto_link_check
            ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@run
            id = IdRes.tv_heading
            val tvHeading = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            id = IdRes.tv_locker_check
            val tvLockerCheck = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@run
            id = IdRes.tv_user_agreement
            val tvUserAgreement = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            id = IdRes.view_seperator
            val viewSeperator = ViewBindings.findChildViewById<android.view.View>(view, id) ?: return@run
            // Only the views used later are passed to the binding, in the constructor's order.
            binding = AadhaarCheckBinding(
                root, btnAction, cbAutoLinkCheck, cbLockerCheck, clLockerCheck,
                etAadhar1, etAadhar2, etAadhar3, ivBack, tvHeading, tvLockerCheck,
                tvUserAgreement, viewSeperator, 8
            )
            return root
        }
        // id still holds the id whose lookup failed, so the message names the exact missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so nothing holds the destroyed view hierarchy; later binding!!
        // calls would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        params = arguments?.getString("params")
        // getBoolean returns false for an absent key, and the == true comparison also turns
        // missing arguments into false.
        isOnboardingFlow  = arguments?.getBoolean("isAadhaarOnboardingFlow") == true
        isKycFlow = arguments?.getBoolean("isAadhaarKycFlow") == true
        // Scoped to this fragment, so the view model and its state survive configuration changes
        // for as long as the fragment does.
        viewModel = ViewModelProvider(this)[OnboardingViewModel2::class]
        binding!!.apply {
            (ivBack as ImageView).setOnClickListener {
                // Routes through the dispatcher, so the callback registered below handles this tap
                // too: it logs the back event and finishes the activity.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            val text = resources.getString(StringIds.locker_check_text)
            val ss = SpannableString(text)
            val cs = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    StaticHelpers.openUrl(
                        requireContext(),
                        WebViewInput(
                            url = BuildConfig.PHR_APP_LOCKER_INFO_END_POINT,
                            title = requireContext().getString(StringResources.what_is_phr_locker)
                        ),
                        StaticHelpers::startActivity
                    )
                }
            }
            // The span covers [length-11, length-1), which is ten characters that stop one short
            // of the end. For a 40-character text, that is indices 29 to 38, leaving index 39
            // unlinked.
            ss.setSpan(cs, ss.length - 11, ss.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The colour span uses the same range, so the clickable part and the brand colour line
            // up exactly.
            ss.setSpan(
                ForegroundColorSpan(resources.getColor(ColorRes.text_brand)),
                ss.length - 11,
                ss.length - 1,
                0
            )
            val lockerCheck = tvLockerCheck as MaterialTextView
            lockerCheck.text = ss
            // Without LinkMovementMethod, taps on the ClickableSpan would not reach onClick.
            lockerCheck.movementMethod = LinkMovementMethod.getInstance()
            // Removes the background tint that the link would otherwise show while pressed.
            lockerCheck.highlightColor = Color.TRANSPARENT

            (cbLockerCheck as MaterialCheckBox).setOnClickListener {
                // The checkbox is part of the enable rule, so toggling it must recompute the
                // button state.
                enableDisableCta(viewModel)
            }

            (cbAutoLinkCheck as MaterialCheckBox).setOnClickListener {
                AppUtils.trackEvent(
                    requireContext(),
                    "aadhaar_number_clicks",
                    StaticHelpers.newJsonObject(requireContext(), "requireContext(...)", "type", "auto_link_check")
                )
            }

            val heading = tvHeading as TextView
            heading.text = getString(StringResources.create_abha_number)
            // The default heading is set first and then replaced only in the KYC flow, which also
            // hides the locker container.
            if (isKycFlow) {
                (clLockerCheck as ConstraintLayout).isVisible = false
                heading.text = getString(StringResources.complete_kyc)
            }

            (tvUserAgreement as TextView).setOnClickListener {
                StaticHelpers.openUrl(
                    requireContext(),
                    WebViewInput(
                        title = getString(StringResources.abdm_terms_and_conditions),
                        url = BuildConfig.ABDM_TNC_URL
                    ),
                    StaticHelpers::startActivity
                )
            }

            (etAadhar1 as TextInputEditText).apply {
                // Focuses the first box and asks for the soft keyboard; SHOW_IMPLICIT lets the
                // system decline if the user has not asked for it.
                requestFocus()
                ContextCompat.getSystemService(requireActivity(), InputMethodManager::class.java)
                    ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // afterTextChanged also fires on deletions, so shrinking the first box
                        // from 5 to 4 characters moves focus forward as well.
                        if (s?.length == 4) {
                            (etAadhar2 as TextInputEditText).requestFocus()
                        }
                    }
                })
            }
            (etAadhar2 as TextInputEditText).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (s?.length == 4) {
                        (etAadhar3 as TextInputEditText).requestFocus()
                    }
                }
            })
            (etAadhar3 as TextInputEditText).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Only this box and the locker checkbox trigger the recheck; edits in the
                    // first two boxes do not.
                    enableDisableCta(viewModel)
                }
            })
            (btnAction as EkaButtonMedium).apply {
                // Starts disabled until enableDisableCta sees 12 characters and a checked box.
                setEnable(false)
                setText(getString(StringResources.continue_locker))
                setOnClickListener {
                    submitAadhaarNumber()
                }
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed. Back
        // then logs an event and finishes the whole activity instead of popping the fragment.
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(viewLifecycleOwner) {
            AppUtils.trackEvent(
                requireContext(),
                "aadhaar_number_back_clicks",
                StaticHelpers.newJsonObject(requireContext(), "requireContext(...)", "type", "back")
            )
            requireActivity().finish()
        }
        // The loading value is observed for the view's life to decide whether to show the
        // dotted dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            // snapshotFlow emits only when the value differs from the last one, so two true values
            // in a row do not create a second dialog.
            snapshotFlow { viewModel.loading.value }.collect { isLoading ->
        if (isLoading) {
            progressDialog = StaticHelpers.createSheet(childFragmentManager, "getChildFragmentManager(...)")
            progressDialog?.dotColor = Color.parseColor("#FFFFFF")
            progressDialog?.dotScale = 1f
            progressDialog?.dotCount = 32
            progressDialog?.show(childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
        } else {
            // Allows dismissal even after state has been saved, which avoids an
            // IllegalStateException when loading ends while the app is in the background.
            progressDialog?.dismissAllowingStateLoss()
        }
            }
        }
        // The program's own handlers: 1 onboarding OTP, 2 KYC OTP and 3 Aadhaar OTP open the OTP
        // screen, 4 shows an error text and 5 an ErrorAction.
        viewModel.generateOtpResult.observe(viewLifecycleOwner) { FlowCallback(this, 1)(it) }
        viewModel.confirmOtpResult.observe(viewLifecycleOwner) { FlowCallback(this, 2)(it) }
        viewModel.aadhaarResult.observe(viewLifecycleOwner) { FlowCallback(this, 3)(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { FlowCallback(this, 4)(it) }
        viewModel.errorAction.observe(viewLifecycleOwner) { FlowCallback(this, 5)(it) }
    }

    /** The continue button is enabled once the three boxes hold 12 digits and the locker consent is checked. */
    private fun enableDisableCta(viewModel: OnboardingViewModel2) {
        val b = binding ?: return
        val number = "${(b.etAadhar1 as TextInputEditText).text}${(b.etAadhar2 as TextInputEditText).text}${(b.etAadhar3 as TextInputEditText).text}"
        // The raw text lengths are counted without trimming. "1234" + "5678" + "9012" gives 12,
        // which enables the button when the box is checked; "1234" + "5678" + "901" gives 11,
        // which disables it.
        viewModel.isButtonEnabled.value = number.length == 12 && (b.cbLockerCheck as MaterialCheckBox).isChecked
        (b.btnAction as EkaButtonMedium).setEnable(viewModel.isButtonEnabled.value)
    }

    internal fun submitAadhaarNumber() {
        AppUtils.trackEvent(
            requireContext(),
            "aadhaar_number_clicks",
            StaticHelpers.newJsonObject(requireContext(), "requireContext(...)", "type", "submit_aadhaar_number")
        )
        binding!!.let {
            // For example, "1234", "5678" and "9012" give "123456789012".
            aadhaarNumber = "${(it.etAadhar1 as TextInputEditText).text.toString()}${(it.etAadhar2 as TextInputEditText).text.toString()}${(it.etAadhar3 as TextInputEditText).text}"
            aadhaarNumber?.trim()?.toString()
            // A wrong length or an unchecked consent box ends the method silently, with no
            // message; only the checksum failure below shows a toast.
            if (aadhaarNumber?.length == 12) {
               if ((it.cbLockerCheck as MaterialCheckBox).isChecked) {
                    // A false result from AppUtils.isValidVerhoeff shows a toast and returns
                    // before loading is set, so no request starts.
                    if (!AppUtils.isValidVerhoeff(aadhaarNumber.orEmpty())) {
                        Toast.makeText(activity,"Incorrect Aadhaar",Toast.LENGTH_SHORT).show()
                        return
                    }
                    if (isOnboardingFlow) {
                        // Loading is set before the launch so the collector above shows the dialog
                        // while the job runs.
                        viewModel.loading.value = true
                        // viewModelScope keeps the request running even if the fragment's view is
                        // destroyed before it finishes.
                        viewModel.viewModelScope.launch {
                            generateOnboardingOtpJob(
                                viewModel,
                                AadhaarGenerateOtpReq(
                                    aadhaarNumber = aadhaarNumber.orEmpty(),
                                    autoLink = (it.cbAutoLinkCheck as MaterialCheckBox).isChecked
                                )
                            )
                        }
                    } else if (isKycFlow) {
                        viewModel.loading.value = true
                        viewModel.viewModelScope.launch {
                            // The KYC request carries only the number; the auto-link checkbox is
                            // not sent in this flow.
                            generateKycOtpJob(
                                viewModel,
                                AadhaarKycGenerateOtpReq(
                                    aadhaarNumber.orEmpty()
                                )
                            )
                        }
                    } else {
                        // This default path does not set loading here, unlike the two branches
                        // above.
                        viewModel.generateOtp(
                            AadhaarGenerateOtpReq(
                                aadhaarNumber = aadhaarNumber,
                                autoLink = (it.cbAutoLinkCheck as MaterialCheckBox).isChecked
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Logs an "enter_aadhar_no" page view each time the base class invokes this hook, not only
     * when the view is created.
     */
    override fun onVisibleChanged() {
        AppUtils.trackPageView(
            requireContext(),
            "enter_aadhar_no",
            null
        )
    }
}
