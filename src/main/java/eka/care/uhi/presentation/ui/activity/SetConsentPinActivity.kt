/*
 * Lets the user type a consent PIN twice and, when both entries match, passes it to
 * OnboardingViewModel.verifyChangePin along with the old PIN from the intent. The PINAction extra
 * picks one of three set-ups (ForgetPIN, ChangePIN, SetupPIN). Each wires the same two-step flow
 * on the two OTP fields, with firstPin shared between the first field's listener and the
 * confirming one. The view model's LiveData then drives the screen: loading relabels a text,
 * otherState shows a dialog, and any of three result streams closes the activity with RESULT_OK.
 */
package eka.care.uhi.presentation.ui.activity

import app.analytics.AppUtils
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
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

// The views of this screen as EventBuilder variant 11 holds them (see onCreate).
private val EventBuilder.ivBack get() = uptimeMillis as ImageView
private val EventBuilder.tvConsentPinText get() = eventMillis as TextView
private val EventBuilder.tvHeading get() = extraBytes as TextView
private val EventBuilder.tvPinDoesnotMatch get() = autoMetadata as TextView
private val EventBuilder.viewOtp get() = extraCode as OtpTextView
private val EventBuilder.viewVerifyOtp get() = extraName as OtpTextView
private val EventBuilder.viewVerifyOtpDisabled get() = dataBytes as OtpTextView
/**
 * Unlike the properties above, this label is not held in the binding; it is looked up by id on
 * every read.
 */
private val EventBuilder.tvVerifyConsentPin get() = root.findViewById<TextView>(R.id.tv_verify_consent_pin)

class SetConsentPinActivity : BaseActivity() {
    // Set in onCreate before any listener or observer is added, because the extension properties
    // above read their views from it.
    internal lateinit var binding: EventBuilder
    // First PIN entry, compared against the confirmation entry
    private var firstPin: String? = null
    // First of the signed-in user's health IDs. It is null when there is no current user or the
    // list is empty, and the ChangePIN path then skips the profile fetch.
    internal var healthId: String? = null
    private var pinAction: String? = null
    // Sent as the first argument of verifyChangePin on every path; an absent OldPIN extra becomes
    // an empty string there.
    private var oldPin: String? = null
    private var forgetFlow: String? = null
    private var pinHelper: DottedDialogFragment? = null
    internal lateinit var viewModel: OnboardingViewModel

    // Registered in a field initializer, so it exists before the activity is started, as the
    // result API requires. The returned result is ignored: each return builds and shows a new help
    // dialog and replaces pinHelper.
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            pinHelper =
                DottedDialogFragment("abha_consent_pin_help", "abha_consent_pin_welcome_screen")
            pinHelper?.show(supportFragmentManager, "pinHelper")
        }

    // Focus comes first because the input method shows the keyboard for the focused view. If the
    // system service is unavailable, the call is skipped and no keyboard appears.
    private fun showKeyboardFor(view: OtpTextView) {
        view.requestFocus()
        val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and then cast, so the layout's root must be a ConstraintLayout
        // or this throws.
        val root = layoutInflater.inflate(R.layout.activity_set_consent_pin, null) as ConstraintLayout
        // The views go in by position, so each one must sit in the slot that its extension
        // property reads. A view of the wrong type fails with ClassCastException on first use.
        binding = EventBuilder(root, root.findViewById<ConstraintLayout>(R.id.cl_toolbar), root.findViewById<ConstraintLayout>(R.id.cl_consent_pin_setup), root.findViewById<ImageView>(R.id.iv_back), root.findViewById<MaterialTextView>(R.id.tv_consent_pin_text), root.findViewById<TextView>(R.id.tv_heading), root.findViewById<MaterialTextView>(R.id.tv_pin_doesnot_match), root.findViewById<OtpTextView>(R.id.view_otp), root.findViewById<OtpTextView>(R.id.view_verify_otp), root.findViewById<OtpTextView>(R.id.view_verify_otp_disabled))
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[OnboardingViewModel::class.java]
        healthId = UserSession.getCurrentUser()?.healthIDs?.firstOrNull()
        pinAction = intent.extras?.getString("PINAction")
        oldPin = intent.extras?.getString("OldPIN")
        forgetFlow = intent.extras?.getString("forgetFlow")
        AppUtils.trackPageView(this, "abha_set_consent_pin", null)
        binding.ivBack.setOnClickListener { finish() }
        // equals on a nullable String returns false for null, so a missing or unrecognised
        // PINAction installs no PIN listeners. The back button and the observers below are still
        // set up.
        if (pinAction.equals("ForgetPIN", false)) {
            showKeyboardFor(binding.viewOtp)
            // Fires when the first field is complete: it stores the entry, switches the prompt,
            // reveals the confirmation fields and moves focus there. Completing it again
            // overwrites firstPin, so the confirmation is compared with the latest first entry.
            binding.viewOtp.setOtpListener { otp ->
                firstPin = otp
                AppUtils.trackEvents(this, "consent_pin_rematch")
                AppUtils.trackPageView(this, "consent_pin_rematch", null)
                binding.tvConsentPinText.text = getString(R.string.re_enter_consent_pin)
                binding.viewVerifyOtpDisabled.visibility = View.VISIBLE
                binding.viewVerifyOtp.visibility = View.VISIBLE
                binding.viewVerifyOtp.requestFocus()
            }
            // Submits only when both entries are equal. oldPin is passed as received, empty when
            // absent. On a mismatch both fields show an error and nothing is sent.
            binding.viewVerifyOtp.setOtpListener { otp1 ->
                if (firstPin == otp1) {
                    binding.tvPinDoesnotMatch.isVisible = false
                    AppUtils.trackEvents(this, "setup_consent_pin_success")
                    viewModel.verifyChangePin(oldPin.orEmpty(), otp1)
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
                    viewModel.verifyChangePin(oldPin.orEmpty(), otp1)
                    // healthId stays null when the user has no health ID. For example, a user with
                    // IDs [A, B] gets getProfile(A, true).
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
                    viewModel.verifyChangePin(oldPin.orEmpty(), otp1)
                } else {
                    binding.tvPinDoesnotMatch.isVisible = true
                    binding.viewOtp.showError()
                    binding.viewVerifyOtp.showError()
                }
            }
        }
        // Any value that is not a String falls back to the generic message, so a null or an error
        // object still produces a dialog.
        viewModel.otherState.observe(this@SetConsentPinActivity) {
            val message = ((it as? String) ?: getString(R.string.something_went_wrong))
            DialogUtils.genericErrorDialog(this@SetConsentPinActivity, message = message) { }
        }
        viewModel.isLoading.observe(this@SetConsentPinActivity) {
            if (it) binding.tvVerifyConsentPin.text = getString(R.string.verifying_consent_pin)
            else binding.tvVerifyConsentPin.text = getString(R.string.verify_consent_pin)
        }
        // Registration and login results end the screen the same way: reset the view model state,
        // log the profile success and return RESULT_OK to the caller.
        viewModel.registrationResult.observe(this@SetConsentPinActivity) {
            viewModel.resetState()
            AppUtils.trackEvents(this, "abha_add_profile_success")
            AppUtils.trackPageView(this, "abha_add_profile_success", null)
            setResult(RESULT_OK)
            finish()
        }
        viewModel.loginResult.observe(this@SetConsentPinActivity) {
            viewModel.resetState()
            AppUtils.trackEvents(this, "abha_add_profile_success")
            AppUtils.trackPageView(this, "abha_add_profile_success", null)
            setResult(RESULT_OK)
            finish()
        }
        // A completed authorisation also closes the screen with RESULT_OK, but logs
        // consent_pin_reset instead.
        viewModel.authorisationResult.observe(this@SetConsentPinActivity) {
            viewModel.resetState()
            AppUtils.trackEvents(this, "consent_pin_reset")
            setResult(RESULT_OK)
            finish()
        }
        // Only logs the event; this observer shows nothing on screen.
        viewModel.errorMessage.observe(this@SetConsentPinActivity) {
            AppUtils.trackEvents(this,"consent_pin_invalid")
        }
    }
}
