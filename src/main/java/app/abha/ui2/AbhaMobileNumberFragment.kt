/*
 * Asks for the mobile number that an ABHA login OTP is sent to, and starts the OTP request.
 * `onCreateView` inflates the layout, looks up each required view in turn and wraps them in a
 * binding, throwing if any is missing. `onViewCreated` then reads the arguments, gets the view
 * model, sets up the number field in one of two modes, and wires the listeners and five LiveData
 * observers. `isMobileOnboardingFlow` decides both the field's mode and which request `sendOtp`
 * builds. The binding exists only between `onCreateView` and `onDestroyView`.
 */
package app.abha.ui2

import abha.auth.AbhaLoginViewModel
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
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
import androidx.lifecycle.ViewModelProvider
import app.analytics.AppUtils
import bindings.InviteDoctorBinding
import dialogs.DottedDialogFragment
import com.cysalix.eka.R.color as ColorRes
import app.res.strings.StringIds
import app.res.strings.UserSession
import com.cysalix.eka.R.color as ColorResources
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.views.ViewFinder.findDescendantView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.cysalix.eka.user.model.request.ABHALoginGenerateOtpReq
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import eka.care.uhi.data.remote.model.request.GenerateLoginOtpReq
import unnamed.ActionDispatcher
import unnamed.LearnMoreSpan
import app.abha.ui2.FunctionObserver as LiveDataObserver
import unnamed.MultiTextWatcher

class AbhaMobileNumberFragment : BaseAbhaFragment() {
    /**
     * Set by `onCreateView` and cleared in `onDestroyView`; the `!!` reads in `onViewCreated` and
     * `sendOtp` depend on the view existing.
     */
    var binding: InviteDoctorBinding? = null
    /**
     * Assigned in `onViewCreated`, so calling `sendOtp` before that throws an
     * uninitialized-property exception.
     */
    lateinit var viewModel: AbhaLoginViewModel
    var progressDialog: DottedDialogFragment? = null
    /**
     * Holds the digits sent in both OTP requests; it is filled from the signed-in user only
     * outside the onboarding flow.
     */
    var mobileNumber: String? = null
    var params: String? = null
    /**
     * `apiIntent` and `apiScreen` come from the arguments and are passed on only in the
     * non-onboarding request.
     */
    var apiIntent: String? = null
    var apiScreen: String? = null
    /**
     * Read from the arguments; it is false when the key is absent.
     */
    var isMobileOnboardingFlow: Boolean = false

    /**
     * Logs a page view every time the base class calls this.
     */
    override fun onVisibleChanged() {
        AppUtils.trackPageView(requireContext(), "abha_creation_mobile_number", null)
    }

    /**
     * Each branch logs its own page view and sends one request carrying the current mobile number
     * and whether the auto-link box is ticked. In onboarding mode the request goes to
     * `generateAbhaLoginOtp` with a fixed `true` flag and an empty map. Otherwise
     * `generateLoginOtp` gets the fixed `MOBILE_OTP` type plus the intent and screen from the
     * arguments.
     */
    fun sendOtp() {
        if (this.isMobileOnboardingFlow) {
            AppUtils.trackPageView(requireContext(), "abha_onboarding_otp", null)
            this.viewModel.generateAbhaLoginOtp(
                ABHALoginGenerateOtpReq(
                    this.mobileNumber,
                    true,
                    LinkedHashMap(),
                    autoLink = this.binding!!.cbAutoLinkCheck.isChecked()
                )
            )
            // This return keeps the onboarding path from also sending the login OTP below.
            return
        }
        AppUtils.trackPageView(requireContext(), "create_health_id_otp", null)
        this.viewModel.generateLoginOtp(
            GenerateLoginOtpReq(
                this.mobileNumber,
                "MOBILE_OTP",
                this.apiIntent,
                this.apiScreen,
                this.binding!!.cbAutoLinkCheck.isChecked()
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: View = inflater.inflate(LayoutRes.fragment_abha_mobile_number, container, false)
        // `id` always holds the last id looked up, so when a lookup fails the exception below
        // names that view. For example, if `cb_locker_check` is absent, the message names
        // `cb_locker_check`.
        var id: Int = IdRes.btn_continue
        val btnContinue = findDescendantView(id, root) as EkaButtonMedium?
        if (btnContinue != null) {
            id = IdRes.card_edit_details
            val cardEditDetails = findDescendantView(id, root) as CardView?
            if (cardEditDetails != null) {
                id = IdRes.cb_auto_link_check
                val cbAutoLinkCheck = findDescendantView(id, root) as MaterialCheckBox?
                if (cbAutoLinkCheck != null) {
                    id = IdRes.cb_locker_check
                    val cbLockerCheck = findDescendantView(id, root) as MaterialCheckBox?
                    if (cbLockerCheck != null) {
                        id = IdRes.cl_auto_link_check
                        val clAutoLinkCheck = findDescendantView(id, root) as ConstraintLayout?
                        if (clAutoLinkCheck != null) {
                            // The root itself must be a ConstraintLayout; any other root fails
                            // this cast with a ClassCastException instead of the missing-view
                            // exception.
                            val clInputContainer = root as ConstraintLayout
                            id = IdRes.cl_locker_check
                            val clLockerCheck = findDescendantView(id, root) as ConstraintLayout?
                            if (clLockerCheck != null) {
                                id = IdRes.cl_toolbar
                                val clToolbar = findDescendantView(id, root) as ConstraintLayout?
                                if (clToolbar != null) {
                                    id = IdRes.guideline_end
                                    val guidelineEnd = findDescendantView(id, root) as Guideline?
                                    if (guidelineEnd != null) {
                                        id = IdRes.guideline_start
                                        val guidelineStart = findDescendantView(id, root) as Guideline?
                                        if (guidelineStart != null) {
                                            id = IdRes.iv_back
                                            val ivBack = findDescendantView(id, root) as ImageView?
                                            if (ivBack != null) {
                                                id = IdRes.iv_otp
                                                val ivOtp = findDescendantView(id, root) as ImageView?
                                                if (ivOtp != null) {
                                                    id = IdRes.mobileNumberInput
                                                    val mobileNumberInput =
                                                        findDescendantView(id, root) as TextInputLayout?
                                                    if (mobileNumberInput != null) {
                                                        id = IdRes.mobileNumberText
                                                        val mobileNumberText =
                                                            findDescendantView(id, root) as TextInputEditText?
                                                        if (mobileNumberText != null) {
                                                            id = IdRes.tv_auto_link_check
                                                            val tvAutoLinkCheck =
                                                                findDescendantView(id, root) as MaterialTextView?
                                                            if (tvAutoLinkCheck != null) {
                                                                id = IdRes.tv_heading
                                                                val label =
                                                                    findDescendantView(id, root) as TextView?
                                                                if (label != null) {
                                                                    id = IdRes.tv_locker_check
                                                                    val tvLockerCheck =
                                                                        findDescendantView(id, root) as MaterialTextView?
                                                                    if (tvLockerCheck != null) {
                                                                        id = IdRes.tv_mobile_number_text
                                                                        val tvMobileNumberText =
                                                                            findDescendantView(id, root) as MaterialTextView?
                                                                        if (tvMobileNumberText != null) {
                                                                            id =
                                                                                IdRes.view_seperator
                                                                            val viewSeperator =
                                                                                findDescendantView(
                                                                                    id,
                                                                                    root
                                                                                )
                                                                            if (viewSeperator != null) {
                                                                                // The binding is built only when every lookup above
                                                                                // has succeeded; it keeps the root and a subset of
                                                                                // the views found.
                                                                                binding =
                                                                                    InviteDoctorBinding(
                                                                                        clInputContainer,
                                                                                        btnContinue,
                                                                                        cbAutoLinkCheck,
                                                                                        cbLockerCheck,
                                                                                        ivBack,
                                                                                        mobileNumberInput,
                                                                                        mobileNumberText,
                                                                                        tvLockerCheck,
                                                                                        viewSeperator,
                                                                                        13
                                                                                    )
                                                                                return clInputContainer
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; `getResourceName` turns the id into its full
        // resource name for the message.
        val missingId = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the references to the destroyed views; any later `binding!!`
        // throws until `onCreateView` runs again.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments leave these null, and a null intent and screen are then sent in the
        // non-onboarding request.
        params = arguments?.getString("params")
        apiIntent = arguments?.getString("apiIntent")
        apiScreen = arguments?.getString("apiScreen")
        isMobileOnboardingFlow =
            arguments?.getBoolean("isMobileOnboardingFlow") == true

        // The view model is scoped to this fragment's own ViewModelStore, so it is created with
        // the fragment and survives configuration changes while the fragment lives.
        this.viewModel =
            ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            ).get(AbhaLoginViewModel::class)
        val binding = this.binding!!
        binding.ivBack.setOnClickListener(ClickHandler3(this, 0))
        val mobileNumberText = binding.mobileNumberText
        val btnContinue = binding.btnContinue as EkaButtonMedium
        val mobileNumberInput = binding.mobileNumberInput
        // Onboarding mode lets the user type the number, starts with the button disabled and shows
        // a +91 prefix before the digits; `mobileNumber` is not set here.
        if (this.isMobileOnboardingFlow) {
            mobileNumberInput.setEnabled(true)
            mobileNumberInput.setClickable(true)
            mobileNumberInput.setFocusable(true)
            btnContinue.setEnable(false)
            mobileNumberText.setTextColor(
                resources.getColor(
                    ColorRes.text_primary,
                    requireActivity().getTheme()
                )
            )
            mobileNumberInput.setPrefixText("+91 - ")
        } else {
            // Otherwise the keyboard is hidden, the field is filled from the signed-in user and
            // the button is enabled at once. `takeLast(10)` returns a shorter number whole, and a
            // missing user leaves both the field and `mobileNumber` null.
            val inputMethodManager =
                ContextCompat.getSystemService(requireActivity(), InputMethodManager::class.java)
            inputMethodManager?.hideSoftInputFromWindow(mobileNumberInput.getWindowToken(), 0)
            // The profile holds the mobile with its country code (+91); the field takes its ten digits.
            mobileNumberText.setText(UserSession.getCurrentUser()?.mobile?.takeLast(10))
            this.mobileNumber = UserSession.getCurrentUser()?.mobile?.takeLast(10)
            btnContinue.setEnable(true)
        }

        // The last ten characters before the final one are the clickable, brand-coloured link.
        val spannable =
            SpannableString(resources.getString(StringIds.locker_check_text))
        // For example, a 40-character string gets spans from index 29 up to, but not including,
        // 39, so characters 29 to 38. A string shorter than 11 characters gives a negative start,
        // and `setSpan` throws. Flag 33 is `SPAN_EXCLUSIVE_EXCLUSIVE`, so text typed at either
        // edge is not added to the span.
        spannable.setSpan(
            LearnMoreSpan(this, 2),
            spannable.length - 11,
            spannable.length - 1,
            33
        )
        // The colour span covers the same range, so the clickable words stand out.
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(ColorResources.text_brand)),
            spannable.length - 11,
            spannable.length - 1,
            0
        )
        val tvLockerCheck = binding.tvLockerCheck
        tvLockerCheck.setText(spannable)
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable span.
        tvLockerCheck.setMovementMethod(LinkMovementMethod.getInstance())
        binding.cbLockerCheck.setOnClickListener(ClickActionListener(1, this, binding))
        binding.cbAutoLinkCheck.setOnClickListener(ClickHandler3(this, 1))
        mobileNumberText.addTextChangedListener(MultiTextWatcher(7, this, binding))
        btnContinue.setText(this.getString(StringIds.continue_locker))
        btnContinue.setOnClickListener { ActionDispatcher(this, 23)() }

        // Each observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // a new view registers fresh ones. `OtpResultCallback` kinds 0 to 4 map in order to
        // `loading`, `aadhaarOtp`, `subscription`, `error` and `errorAction`.
        this.viewModel.loading.observe(
            this.getViewLifecycleOwner(),
            LiveDataObserver(
                28,
                OtpResultCallback(this, 0)
            )
        )

        this.viewModel.aadhaarOtp.observe(
            this.getViewLifecycleOwner(),
            LiveDataObserver(
                28,
                OtpResultCallback(this, 1)
            )
        )
        this.viewModel.subscription.observe(
            this.getViewLifecycleOwner(),
            LiveDataObserver(
                28,
                OtpResultCallback(this, 2)
            )
        )
        this.viewModel.error.observe(
            this.getViewLifecycleOwner(),
            LiveDataObserver(
                28,
                OtpResultCallback(this, 3)
            )
        )

        this.viewModel.errorAction.observe(
            this.getViewLifecycleOwner(),
            LiveDataObserver(
                28,
                OtpResultCallback(this, 4)
            )
        )
    }
}
