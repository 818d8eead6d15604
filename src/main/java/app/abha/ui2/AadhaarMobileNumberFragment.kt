/*
 * Collects a mobile number during an Aadhaar flow, asks the view model for a mobile OTP, and moves
 * to the OTP screen when a response arrives. Fragment arguments pick one of three flows
 * (onboarding, KYC or the default) and supply the transaction id and params that are passed on.
 * Each edit re-checks the ten-character minimum that gates the continue button, and submitting
 * builds the request type that matches the flow. LiveData observers drive the loading dialog,
 * navigation, toasts and the error sheet, so the view model must exist before they are registered.
 */
package app.abha.ui2

import abha.auth.AbhaOnboardingViewModel
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import unnamed.LearnMoreSpan
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cysalix.eka.R
import app.analytics.AppUtils
import bindings.CowinOtpBinding
import dialogs.DottedDialogFragment
import com.cysalix.eka.R as CommonR
import app.res.strings.UserSession
import eka.care.uhi.data.remote.model.request.AadhaarGenerateMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarKycGenerateMobileOtpReq
import eka.care.uhi.data.remote.model.request.AadhaarOnboardingGenerateMobileOtpReq
import org.json.JSONObject

class AadhaarMobileNumberFragment : BaseAbhaFragment() {
    /**
     * Set from the field on each submit and read later by the observers when they build the
     * navigation bundle.
     */
    private var mobileNumber: String? = null
    private var isOnboardingFlow = false
    private var isKycFlow = false
    private var transactionId: String? = null
    private var _binding: CowinOtpBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AbhaOnboardingViewModel
    /**
     * Loading dialog shown by showLoader, or null when none is on screen; each show replaces it
     * instead of stacking another one.
     */
    var navigator: DottedDialogFragment? = null
    private var params: String? = null

    override fun onVisibleChanged() {
        AppUtils.trackPageView(
            requireContext(),
            "aadhaar_mobile_number",
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_aadhaar_mobile_number,
            container,
            false
        )
        _binding = CowinOtpBinding.bind(view)
        return view

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no binding to a destroyed view once the view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first because setupUi and submitMobileNumber branch on these flags; a
        // missing argument or a null bundle leaves each flag false.
        params = arguments?.getString("params")
        isOnboardingFlow = arguments?.getBoolean("isAadhaarOnboardingFlow") == true
        isKycFlow = arguments?.getBoolean("isAadhaarKycFlow") == true
        transactionId = arguments?.getString("transactionId")
        // Scoped to this fragment, so it is not shared with other fragments; it must be assigned
        // before setupObservers and any submit run.
        viewModel = ViewModelProvider(this)[AbhaOnboardingViewModel::class.java]
        setupClickListeners()
        setupUi()
        setupObservers()
    }


    private fun setupClickListeners() {
        binding.run {
            ivBack.setOnClickListener {
                handleClick()

            }
        }

    }

    private fun setupUi() {
        binding.run {
            val edittext = mobileNumberText
            val layout = mobileNumberInput
            // Only the onboarding flow makes the field editable and shows the +91 prefix; the
            // other flows hide the keyboard and fill in the stored number.
            if (isOnboardingFlow) {
                layout.isEnabled = true
                layout.isClickable = true
                layout.isFocusable = true
                edittext.setTextColor(resources.getColor(CommonR.color.text_primary, requireActivity().theme))
                layout.prefixText = "+91 - "
            } else {
                (ContextCompat.getSystemService(
                    requireActivity(),
                    InputMethodManager::class.java
                ))?.hideSoftInputFromWindow(layout.windowToken, 0)
                // The profile holds the mobile with its country code (+91); the field takes its ten digits.
                edittext.setText(UserSession.getCurrentUser()?.mobile?.takeLast(10))
            }
            val textSpannable = SpannableString(resources.getString(CommonR.string.locker_check_text))
            val clickableSpan = object : LearnMoreSpan() {

            }

            // The last ten characters of the text form the tappable part
            textSpannable.apply {
                // The string resource must be at least ten characters long; a shorter one gives a
                // negative start index and setSpan throws.
                setSpan(
                    clickableSpan,
                    textSpannable.length - 10 ,
                    textSpannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    StyleSpan(Typeface.BOLD),
                    textSpannable.length - 10,
                    textSpannable.length,
                    0
                )
            }
            edittext.doAfterTextChanged {
                handleOtpBtn()
            }

            if (isKycFlow) {
                tvHeading.text = getString(R.string.complete_kyc)
            }
            btnContinue.apply {
               setEnable(false)
                setText(getString(CommonR.string.continue_locker))
                // The text watcher was attached after the prefill, so it never saw that text; this
                // check enables the button for a prefilled ten-character number.
                if (binding.mobileNumberText.text.toString().length>=10){
                    setEnable(true)
                }
                setOnClickListener {
                    submitMobileNumber()
                }

            }
        }
    }
    /**
     * Counts characters, not digits: "9876543210" enables the button, "98765" disables it, and any
     * eleven characters also enable it.
     */
    private fun handleOtpBtn() {
        binding.btnContinue.setEnable(binding.mobileNumberText.text.toString().length>=10)
    }


    internal fun submitMobileNumber() {
        AppUtils.trackEvent(
            requireContext(),
            "aadhaar_mobile_number_clicks",
            JSONObject().put("type", "submit_aadhaar_mobile_number")
        )
        binding.run {
            mobileNumber = mobileNumberText.text.toString()
            btnContinue.setEnable(true)
            // Fewer than ten characters ends the submit silently, with no request and no message.
            if (mobileNumber.isNullOrEmpty() || (mobileNumber?.length ?: 0) < 10) {
                return
            }
            // Onboarding is tested before KYC, so if both arguments are true the onboarding
            // request is sent; all three requests carry the same number and transaction id.
            if (isOnboardingFlow) {
                val req = AadhaarOnboardingGenerateMobileOtpReq(
                    mobileNumber,
                    transactionId
                )
                viewModel.generateOnboardingMobileOtp(req)
            } else if (isKycFlow) {
                val req = AadhaarKycGenerateMobileOtpReq(
                    mobileNumber,
                    transactionId
                )
                viewModel.generateKycMobileOtp(req)
            } else {
                val req = AadhaarGenerateMobileOtpReq(
                    mobileNumber,
                    transactionId
                )
                viewModel.generateMobileOtp(req)
            }
        }
    }

    private fun setupObservers() {
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // attached again with the new view.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) showLoader() else hideLoader()
        }
        // Both OTP responses open the OTP screen with the same bundle. mobile_num holds the
        // value captured at the last submit, or null if none was made.
        viewModel.aadhaarOtpResponse.observe(viewLifecycleOwner) {
            val bundle = bundleOf(
                "params" to params,
                "mobile_num" to mobileNumber,
                "fragmentBaseId" to R.id.aadhaarMobileNumberFragment,
                "transactionId" to transactionId
            )
            findNavController().navigate(
                R.id.aadhaarOtpFragment,
                bundle
            )
        }
        viewModel.onboardingOtp.observe(viewLifecycleOwner) {
            val bundle = bundleOf(
                "params" to params,
                "mobile_num" to mobileNumber,
                "fragmentBaseId" to R.id.aadhaarMobileNumberFragment,
                "transactionId" to transactionId
            )
            findNavController().navigate(
                R.id.aadhaarOtpFragment,
                bundle
            )
        }
        // Goes to the create-ABHA screen rather than the OTP screen, and passes the number under
        // the key mobile_number, not mobile_num.
        viewModel.onboardingStatus.observe(viewLifecycleOwner) {
            val bundle = bundleOf(
                "params" to params,
                "mobile_number" to mobileNumber,
            )
            findNavController().navigate(
                R.id.createAbhaFragment,
                bundle
            )
        }
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        viewModel.errorAction.observe(viewLifecycleOwner) {
            // Shown through the child fragment manager, so the sheet belongs to this fragment.
            AbhaErrorBottomSheet(it).show(childFragmentManager, "ABHA_ERROR_BOTTOM_SHEET")
        }
    }

    private fun handleClick() {
        AppUtils.trackEvent(
            requireContext(),
            "aadhaar_mobile_number_clicks",
            JSONObject().put("type", "go_back")
        )
        // Routes through the activity's dispatcher so any registered back callbacks run as they
        // would for a system back press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }


    private fun showLoader() {
        // Allowing state loss lets this run even after the fragment's state has been saved.
        navigator?.dismissAllowingStateLoss()
        navigator = DottedDialogFragment().also { it.show(childFragmentManager, DottedDialogFragment.TAG) }
    }

    private fun hideLoader() {
        navigator?.dismissAllowingStateLoss()
        navigator = null
    }
}
