/*
 * A fragment screen that collects an Aadhaar number from four input fields and asks AbhaViewModel
 * to generate a KYC OTP. onCreateView inflates the layout and stores the binding. onViewCreated
 * then wires it up: it focuses the first field and shows the keyboard, attaches text watchers,
 * adds a Continue button that starts disabled and submits, and handles back by popping the back
 * stack. View-model LiveData values go to ResultDispatcher instances, or, on a confirmed OTP,
 * start AbhaHomepageActivity. The binding exists only between onCreateView and onDestroyView, so
 * its !! uses assume a live view.
 */
package unnamed

import abha.auth.AbhaViewModel
import app.analytics.AppUtils
import android.os.Bundle
import android.content.Intent
import eka.care.uhi.presentation.ui.activity.AbhaHomepageActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.activity.addCallback as addBackPressedCallback
import androidx.core.content.ContextCompat
import databinding.AbhaSessionBinding
import dialogs.DottedDialogFragment
import eka.care.uhi.data.remote.model.request.AbhaKycGenerateOtpReq
import org.json.JSONObject
import com.cysalix.eka.R
import app.abha.ui2.VisibilityAwareFragment
import app.abha.ui2.AadharOtpFragment as AadhaarKycOtpFragment

class AbhaNumberKycFragment : VisibilityAwareFragment() {

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view hierarchy.
     */
    internal var binding: AbhaSessionBinding? = null
    /**
     * Read from the "params" argument, null when absent, and passed on unchanged as "data" to the
     * homepage activity.
     */
    internal var params: String? = null
    private lateinit var viewModel: AbhaViewModel
    internal var handler: DottedDialogFragment? = null
    var aadhaarNumber: String? = null

    override fun onVisibleChanged() {
        // Logs the enter_aadhar_no page view each time this visibility hook runs.
        AppUtils.trackPageView(requireContext(), "enter_aadhar_no", null)
    }

    fun submitAadhaarNumber() {
        AppUtils.trackEvent(
            context = requireContext(),
            name = "aadhaar_number_clicks",
            properties = JSONObject().apply {
                put("type", "submit_aadhaar_number")
            }
        )

        // The four fields are joined in order with no separator, e.g. "1234", "5678", "9012", ""
        // gives "123456789012".
        aadhaarNumber =
            "${binding!!.etAbhaNumber1.text.toString()}${binding!!.etAbhaNumber2.text.toString()}${binding!!.etAbhaNumber3.text.toString()}${binding!!.etAbhaNumber4.text.toString()}"
        // trim removes only leading and trailing whitespace. Spaces typed inside a field stay in
        // the number sent.
        aadhaarNumber = aadhaarNumber?.trim()
        viewModel.generateKycOtp(
            AbhaKycGenerateOtpReq(
                aadhaarNumber
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AbhaSessionBinding.bind(inflater.inflate(R.layout.fragment_abha_number_kyc, container, false)).apply { binding = this }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        params = arguments?.getString("params")
        // Scoped to this fragment and assigned before any click can call submitAadhaarNumber,
        // which needs the lateinit value.
        viewModel = ViewModelProvider(this)[AbhaViewModel::class.java]
        binding!!.apply {
            ivBack.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }

            etAbhaNumber1.apply {
                requestFocus()
                // The service lookup may return null, hence the safe call. SHOW_IMPLICIT requests
                // the keyboard without forcing it.
                val imm = ContextCompat.getSystemService(requireActivity(), InputMethodManager::class.java)
                imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }

            etAbhaNumber1.addTextChangedListener(OTPTextWatcher(this, 0))
            etAbhaNumber2.addTextChangedListener(OTPTextWatcher(this, 1))
            etAbhaNumber3.addTextChangedListener(OTPTextWatcher(this, 2))
            etAbhaNumber4.addTextChangedListener(MultiTextWatcher(1, this@AbhaNumberKycFragment, this))
            btnAction.setEnable(false)
            btnAction.setText("Continue")

            btnAction.setOnClickListener {
                submitAadhaarNumber()
            }
            // Tied to viewLifecycleOwner so the callback is removed with the view. System back
            // behaves like ivBack.
            requireActivity().onBackPressedDispatcher.addBackPressedCallback(viewLifecycleOwner) {
                requireActivity().supportFragmentManager.popBackStack()
            }

        }

        viewModel.apply {
            // Each emission builds a new ResultDispatcher for this fragment and calls it with the
            // value. The number selects the dispatcher kind.
            loading.observe(viewLifecycleOwner) { ResultDispatcher(this@AbhaNumberKycFragment, 1)(it) }
            // Every OTP response opens the OTP screen (ResultDispatcher kind 2).
            generateOtp.observe(viewLifecycleOwner) { ResultDispatcher(this@AbhaNumberKycFragment, 2)(it) }
            // The emitted value is ignored. Any confirmation starts AbhaHomepageActivity with
            // params under the "data" extra.
            confirmOtp.observe(
                viewLifecycleOwner,
                {
                    val bundle = Bundle()
                    bundle.putString("data", params)
                    startActivity(Intent(requireContext(), AbhaHomepageActivity::class.java).putExtras(bundle))
                }
            )
            error.observe(viewLifecycleOwner) { ResultDispatcher(this@AbhaNumberKycFragment, 3)(it) }
            errorAction.observe(viewLifecycleOwner) { ResultDispatcher(this@AbhaNumberKycFragment, 4)(it) }
        }
    }
}
