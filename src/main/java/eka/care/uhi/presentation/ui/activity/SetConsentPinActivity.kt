package eka.care.uhi.presentation.ui.activity

import app.analytics.AppUtils
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.cysalix.eka.widgets.view.OtpTextView
import app.ui.binding.EventBuilder
import dialogs.DottedDialogFragment
import app.res.strings.UserSession
import com.cysalix.eka.R
import abha.auth.OnboardingViewModel

/**
 * Screen where the consent PIN is typed twice. The "PINAction" extra picks the mode. A
 * registration, login or authorisation result from the view model ends it with RESULT_OK.
 */
class SetConsentPinActivity : BaseActivity() {
    internal lateinit var binding: EventBuilder
    // First PIN entry, compared against the confirmation entry
    private var firstPin: String? = null
    internal var healthId: String? = null
    private var pinAction: String? = null
    private var oldPin: String? = null
    private var forgetFlow: String? = null
    private var pinHelper: DottedDialogFragment? = null
    internal lateinit var viewModel: OnboardingViewModel

    /**
     * Shows the PIN help dialog whatever result comes back, and keeps a reference in pinHelper.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            pinHelper =
                DottedDialogFragment("abha_consent_pin_help", "abha_consent_pin_welcome_screen")
            pinHelper?.show(supportFragmentManager, "pinHelper")
        }

    private fun showKeyboardFor(view: OtpTextView) {
        view.requestFocus()
        val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EventBuilder.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[OnboardingViewModel::class.java]
        // Takes only the first health ID. It is null when there is no current user or no ID list.
        healthId = UserSession.getCurrentUser()?.healthIDs?.get(0)
        pinAction = intent.extras?.getString("PINAction")
        oldPin = intent.extras?.getString("OldPIN")
        forgetFlow = intent.extras?.getString("forgetFlow")
        AppUtils.trackPageView(this, "abha_set_consent_pin", null)
        binding.ivBack.setOnClickListener { finish() }
        // Matching is case-sensitive. A null or unknown "PINAction" matches no branch, so no entry
        // listeners are set and only the observers below run.
        if (pinAction.equals("ForgetPIN", false)) {
            showKeyboardFor(binding.viewOtp)
            // Finishing the first entry stores it and shows the confirmation field. A later first
            // entry overwrites the stored PIN.
            binding.viewOtp.setOtpListener { otp ->
                firstPin = otp
                AppUtils.trackEvents(this, "consent_pin_rematch")
                AppUtils.trackPageView(this, "consent_pin_rematch", null)
                binding.tvConsentPinText.text = getString(R.string.re_enter_consent_pin)
                binding.viewVerifyOtpDisabled.visibility = View.VISIBLE
                binding.viewVerifyOtp.visibility = View.VISIBLE
                binding.viewVerifyOtp.requestFocus()
            }
            // Submits only when both entries are equal. oldPin is passed as received and may be
            // null. On a mismatch both fields show an error and nothing is sent.
            binding.viewVerifyOtp.setOtpListener { otp1 ->
                if (firstPin == otp1) {
                    binding.tvPinDoesnotMatch.isVisible = false
                    AppUtils.trackEvents(this, "setup_consent_pin_success")
                    viewModel.createAbhaConsentPin(oldPin, otp1)
                } else {
                    binding.tvPinDoesnotMatch.isVisible = true
                    binding.viewOtp.showError()
                    binding.viewVerifyOtp.showError()
                }
            }
        } else if (pinAction.equals("ChangePIN", false)) {
            AppUtils.trackPageView(this, "consent_pin_rematch", null)
            showKeyboardFor(binding.viewOtp)
            binding.viewOtp.setOtpListener { otp ->
                firstPin = otp
                AppUtils.trackEvents(this, "consent_pin_rematch")
                AppUtils.trackPageView(this, "consent_pin_rematch", null)
                binding.tvConsentPinText.text = getString(R.string.re_enter_consent_pin)
                binding.viewVerifyOtpDisabled.visibility = View.VISIBLE
                binding.viewVerifyOtp.visibility = View.VISIBLE
                binding.viewVerifyOtp.requestFocus()
            }
            binding.viewVerifyOtp.setOtpListener { otp1 ->
                if (firstPin == otp1) {
                    binding.tvPinDoesnotMatch.isVisible = false
                    AppUtils.trackEvents(this, "setup_consent_pin_success")
                    viewModel.createAbhaConsentPin(oldPin, otp1)
                    // Only ChangePIN asks for the profile, and only when a health ID was found.
                    // The request starts right after the create call, not after its result.
                    if (healthId != null) {
                        viewModel.getProfile(healthId!!, true)
                    }
                } else {
                    binding.tvPinDoesnotMatch.isVisible = true
                    binding.viewOtp.showError()
                    binding.viewVerifyOtp.showError()
                }
            }
        } else if (pinAction.equals("SetupPIN", false)) {
            AppUtils.trackPageView(this, "setup_consent_pin", null)
            binding.tvHeading.text = getString(R.string.setup_consent_pin)
            showKeyboardFor(binding.viewOtp)
            binding.viewOtp.setOtpListener { otp ->
                firstPin = otp
                AppUtils.trackEvents(this, "consent_pin_rematch")
                AppUtils.trackPageView(this, "consent_pin_rematch", null)
                binding.tvConsentPinText.text = getString(R.string.re_enter_consent_pin)
                binding.viewVerifyOtpDisabled.visibility = View.VISIBLE
                binding.viewVerifyOtp.visibility = View.VISIBLE
                binding.viewVerifyOtp.requestFocus()
            }
            binding.viewVerifyOtp.setOtpListener { otp1 ->
                if (firstPin == otp1) {
                    binding.tvPinDoesnotMatch.isVisible = false
                    AppUtils.trackEvents(this, "setup_consent_pin_success")
                    viewModel.createAbhaConsentPin(oldPin, otp1)
                } else {
                    binding.tvPinDoesnotMatch.isVisible = true
                    binding.viewOtp.showError()
                    binding.viewVerifyOtp.showError()
                }
            }
        }
        // Uses the generic "something went wrong" text when the state carries no message.
        viewModel.otherState.observe(this@SetConsentPinActivity) {
            val message = (it.message ?: getString(R.string.something_went_wrong))
            DialogUtils.genericErrorDialog(this@SetConsentPinActivity, message = message) { }
        }
        viewModel.isLoadingState.observe(this@SetConsentPinActivity) {
            // The verify label switches text while a request is loading.
            if (it) binding.tvVerifyConsentPin.text = getString(R.string.verifying_consent_pin)
            else binding.tvVerifyConsentPin.text = getString(R.string.verify_consent_pin)
        }
        viewModel.registrationResultState.observe(this@SetConsentPinActivity) {
            // The registration and login results end the screen in the same way: reset state,
            // track success, RESULT_OK.
            viewModel.resetState()
            AppUtils.trackEvents(this, "abha_add_profile_success")
            AppUtils.trackPageView(this, "abha_add_profile_success", null)
            setResult(RESULT_OK)
            finish()
        }
        viewModel.loginResultState.observe(this@SetConsentPinActivity) {
            viewModel.resetState()
            AppUtils.trackEvents(this, "abha_add_profile_success")
            AppUtils.trackPageView(this, "abha_add_profile_success", null)
            setResult(RESULT_OK)
            finish()
        }
        // An authorisation result is tracked as a PIN reset, not as a profile add.
        viewModel.authorisationResultState.observe(this@SetConsentPinActivity) {
            viewModel.resetState()
            AppUtils.trackEvents(this, "consent_pin_reset")
            setResult(RESULT_OK)
            finish()
        }
        // Invalid-PIN errors are only tracked here. This observer shows nothing to the user.
        viewModel.errorMessageState.observe(this@SetConsentPinActivity) {
            AppUtils.trackEvents(this,"consent_pin_invalid")
        }
    }
}
