/*
 * Drives creating an ABHA from an Aadhaar number. submitAadhaar checks the entered number and asks
 * OnboardingViewModel2 for an OTP, and the Compose screen Abha2 gets that view model and three
 * launchers. The view model's LiveData then steer the flow. An Aadhaar result opens
 * UHIAadhaarActivity, whose result either saves a returned health ID or asks for another OTP, and
 * ABHA details save their health ID straight away. saveHealthId is the common end point: it adds
 * the ID to the current user, then navigates to the ABHA screen or finishes the activity,
 * depending on the refreshUi argument read in onViewCreated.
 */
package app.abha.ui2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AppUtils
import app.base.AppBridge
import app.res.strings.UserSession
import app.resources11.StringResources
import abha.auth.OnboardingViewModel2
import app.account.ProfileViewModel
import com.cysalix.eka.user.model.request.AadhaarGenerateOtpReq
import eka.care.uhi.presentation.ui.activity.UHIAadhaarActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

class AbhaCreateFragment : BaseAbhaFragment() {
    private val aadhaarViewModel by viewModels<OnboardingViewModel2>()
    internal val userViewModel by viewModels<ProfileViewModel>()
    /**
     * Defaults to true and is replaced in onViewCreated by the "refreshUi" argument; saveHealthId
     * reads it to choose between navigating and finishing the activity.
     */
    private var refreshUi = true

    companion object {
        /**
         * The checks run in order and each failure ends the attempt with a toast. An 11-character
         * input fails the length check, and 12 characters that fail the Verhoeff checksum get the
         * incorrect-Aadhaar toast. Only a 12-character input that passes both reaches generateOtp,
         * whose outcome arrives through the observers set up in onViewCreated.
         */
        @JvmStatic
        fun submitAadhaar(fragment: AbhaCreateFragment) {
            with(fragment) {
                AppUtils.trackEvent(
                    requireContext(),
                    "abha_create_landing_clicks",
                    JSONObject().put("type", "create_abha")
                )
                AppUtils.hideKeyboard2(requireActivity())
                with(aadhaarViewModel) {
                    // The three input parts together form the 12-digit Aadhaar number
                    val aadhaar = phone.value +
                            otpValue.value +
                            txnId.value
                    if (aadhaar.length != 12) {
                        Toast.makeText(
                            context,
                            getString(StringResources.please_enter_complete_aadhaar),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (!AppUtils.isValidVerhoeff(aadhaar)) {
                        Toast.makeText(
                            context,
                            getString(StringResources.incorrect_aadhaar),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        generateOtp(
                            AadhaarGenerateOtpReq(
                                aadhaar, autoLink =
                                aadhaarViewModel.isButtonEnabled.value
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onVisibleChanged() {
        AppUtils.trackPageView(requireContext(), "abha_create_landing", null)
    }

    /**
     * Each launcher is a property, so it is registered while the fragment is built, as the
     * Activity Result API requires. Here only a RESULT_OK result is used, and the returned
     * intent's data URI, as a string, is saved as the health ID.
     */
    internal val abhaCreateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data?.data.toString()
                saveHealthId(data)
            }
        }

    // The mobile OTP's result (a verified session and how many ABHAs the mobile holds) goes on to the ABHA login or creation (AbhaResultHandler).
    internal val abhaLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AbhaResultHandler(this, 1))

    // The ABHA login's or creation's result: the health ID that it hands back is saved (AbhaResultHandler).
    internal val abhaResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AbhaResultHandler(this, 2))
    private val aadhaarActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The Aadhaar flow hands back the health ID that it created (AadhaarResultReturner).
                result.data?.getStringExtra("healthId")?.let { saveHealthId(it); return@registerForActivityResult }
                // The Aadhaar number extra is used, and a missing extra contributes an empty
                // string. Consent is again taken from the current button state.
                val aadhaar = result.data?.getStringExtra("aadhaarNo").orEmpty()
                with(aadhaarViewModel) {
                    generateOtp(
                        AadhaarGenerateOtpReq(
                            aadhaar, autoLink =
                            isButtonEnabled.value
                        )
                    )
                }
            }
        }

    /**
     * An empty or missing ID list is first reset to an empty list. The new ID is then appended,
     * and distinct drops a repeat, so ["x"] given "x" stays ["x"]. With no current user nothing is
     * saved, but the page view is still tracked and the refreshUi branch still runs.
     */
    internal fun saveHealthId(healthId: String) {
        val user = UserSession.getCurrentUser()
        if (user?.healthIDs.isNullOrEmpty()) user?.healthIDs = arrayListOf()
        user?.healthIDs = user?.healthIDs?.plus(healthId)?.distinct()
        if (user != null) UserSession.saveUser(user)
        AppUtils.trackPageView(requireContext(), "abha_created_backend", null)
        // With refreshUi true, the application, if it is an AppBridge, builds a navigation intent
        // for "abha" handled by IntentLaunchHandler. Otherwise the host activity ends with
        // RESULT_OK and an empty intent.
        if (refreshUi) {
            ((activity?.application) as? AppBridge)
                ?.getNavigationIntent(
                    requireContext(),
                    "abha",
                    JSONObject(),
                    IntentLaunchHandler(this, 0)
                )
        } else {
            val intent = Intent()
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    internal fun openAadhaarActivity(transactionId: String?, mobileNumberHint: String?) {
        AppUtils.trackEvent(
            requireContext(),
            "abha_create_landing_clicks",
            JSONObject().put("type", "aadhaar")
        )
        // With org.json, putting a null value removes the key, so a null transaction ID or hint is
        // simply absent from the "params" JSON.
        val params = JSONObject().apply {
            put("transactionId", transactionId)
            put("mobileNumberHint", mobileNumberHint)
        }
        val intent = Intent(requireContext(), UHIAadhaarActivity::class.java).apply {
            putExtra("params", params.toString())
        }
        aadhaarActivityLauncher.launch(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setContent {
            Abha2(
                aadhaarViewModel,
                LocalContext.current,
                abhaResultLauncher,
                abhaLoginLauncher,
                abhaCreateLauncher,
            )
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the observers below are attached, so any saveHealthId they trigger sees it.
        // A missing bundle or key means true.
        refreshUi = arguments?.getBoolean("refreshUi", true) ?: true
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // attached afresh for each new view.
        aadhaarViewModel.abhaDetails.observe(viewLifecycleOwner) {
            saveHealthId(it?.healthId!!)
        }
        aadhaarViewModel.errorMessage.observe(viewLifecycleOwner) {
            Toast.makeText(
                context, it, Toast.LENGTH_SHORT
            ).show()
        }
        // This opens UHIAadhaarActivity. Its result in aadhaarActivityLauncher may call
        // generateOtp again, which can bring another result here.
        aadhaarViewModel.aadhaarResult.observe(viewLifecycleOwner) {
            val transactionId = it?.txnId
            val mobileNumberHint = it?.mobileNumberHint
            openAadhaarActivity(transactionId!!, mobileNumberHint!!)
        }
        // Collected on the view's lifecycle. Once a user session is in,
        // the ABHA home parent shows its health-ID screen (ProfileFlowCollector).
        viewLifecycleOwner.lifecycleScope.launch {
            ProfileFlowCollector(this@AbhaCreateFragment).collectProfile()
        }
    }
}
