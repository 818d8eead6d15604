/*
 * Collects a 10-character mobile number, prefilled from the current user's stored number, and
 * hands it to CowinOTPActivity. All the work happens in onCreate: it builds the binding, handles
 * the intent extras and analytics, observes the view model's message, loading and error streams,
 * and then wires the inputs. The continue button is enabled only for exactly 10 characters and,
 * during onboarding, a checked consent box. During onboarding the OTP screen is started with
 * FLAG_ACTIVITY_NEW_TASK and this screen finishes. Otherwise the OTP screen is launched for a
 * result, and its "cowinCode" is relayed back to this screen's caller.
 */
package eka.care.cowin.ui.activity

import androidx.lifecycle.LiveData
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.widgets.view.button.EkaArrowButton
import com.cysalix.eka.widgets.view.button.LoginButton
import com.cysalix.eka.R.color as ColorResources
import app.res.strings.UserSession
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import logging.LogConfig
import state.ErrorMessageDisplay
import app.base.StringResources
import app.analytics.AppUtils as AnalyticsTracker
import app.analytics.LinkClickMovementMethod
import viewbindings.CowinPhoneNumberBinding
import app.certificate.CowinViewModel

class CowinPhoneNumberActivity : AppCompatActivity() {

    lateinit var binding: CowinPhoneNumberBinding
    lateinit var cowinViewModel: CowinViewModel
    /**
     * Only RESULT_OK with data ends this screen, passing on the "cowinCode" extra, which may be
     * null; any other result leaves the user here to edit the number.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            if (result.data != null) {
                val intent = Intent()
                intent.putExtra(
                    "cowinCode", result.data!!.getStringExtra("cowinCode")
                )
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
    /**
     * False while the view model reports loading; the consent checkbox listener reads it when
     * deciding whether to enable continue.
     */
    var ready = true
    /**
     * Starts null; only the error observer below reads or changes it.
     */
    var cowinState: ErrorMessageDisplay? = null
    var vaccineFlow = false
    var phoneNumber: String? = null
    /**
     * Passed to the OTP screen unchanged.
     */
    var requestAuth = false
    var onboarding = false
    /**
     * Forwarded to the OTP screen only during onboarding.
     */
    var bookActivityName: String? = null
    /**
     * Mirrors the consent checkbox; outside onboarding the box is hidden and this stays false,
     * which the enabling checks then ignore.
     */
    var consentChecked = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        val view = layoutInflater.inflate(LayoutIds.activity_cowin_phone_number, null, false)

        // Every view of the layout is required; a missing one aborts with its resource name
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views kept here are passed to the binding; the others are looked up only so that a
        // missing one aborts onCreate.
        val btnCowinContinue = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.btn_cowin_continue) as EkaArrowButton?
            ?: missing(ViewIds.btn_cowin_continue)
        val cbConsent = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.cb_consent) as CheckBox? ?: missing(ViewIds.cb_consent)
        ViewBindings.findChildViewById<android.view.View>(view, ViewIds.cl_toolbar) as ConstraintLayout? ?: missing(ViewIds.cl_toolbar)
        val etMobile = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.et_mobile) as TextInputEditText? ?: missing(ViewIds.et_mobile)
        ViewBindings.findChildViewById<android.view.View>(view, ViewIds.guideline_end) as Guideline? ?: missing(ViewIds.guideline_end)
        ViewBindings.findChildViewById<android.view.View>(view, ViewIds.guideline_start) as Guideline? ?: missing(ViewIds.guideline_start)
        val ivBack = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.iv_back) as ImageView? ?: missing(ViewIds.iv_back)
        val loginButton = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.loginButton) as LoginButton? ?: missing(ViewIds.loginButton)
        ViewBindings.findChildViewById<android.view.View>(view, ViewIds.nameInputLayout) as TextInputLayout? ?: missing(ViewIds.nameInputLayout)
        ViewBindings.findChildViewById<android.view.View>(view, ViewIds.tv_heading) as TextView? ?: missing(ViewIds.tv_heading)
        ViewBindings.findChildViewById<android.view.View>(view, ViewIds.tv_sub_heading) as TextView? ?: missing(ViewIds.tv_sub_heading)
        val tvTnc = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.tv_tnc) as TextView? ?: missing(ViewIds.tv_tnc)
        ViewBindings.findChildViewById<android.view.View>(view, ViewIds.view_edit_number) as ConstraintLayout? ?: missing(ViewIds.view_edit_number)
        val layout = view as ConstraintLayout
        // The root layout fills the first slot, and the kept views follow in the constructor's
        // order.
        binding = CowinPhoneNumberBinding(layout, btnCowinContinue, cbConsent, etMobile, ivBack, loginButton, tvTnc, 10)
        setContentView(layout)
        // The view model is scoped to this activity; the OTP screen obtains its own instance.
        cowinViewModel = ViewModelProvider(this)[CowinViewModel::class.java]
        // Absent extras default to false, or to null for the activity name.
        vaccineFlow = intent.getBooleanExtra("isVaccineFlow", false)
        requestAuth = intent.getBooleanExtra("requestAuth", false)
        onboarding = intent.getBooleanExtra("onboarding", false)
        bookActivityName = intent.getStringExtra("book_activity_name")
        // The analytics event name depends only on the onboarding extra.
        if (onboarding) {
            AnalyticsTracker.trackEvent(
                this,
                "cowin_login_first",
                null
            )
        } else {
            AnalyticsTracker.trackEvent(this, "cowin_register", null)
        }
        // An exception while attaching observers is logged, and setup continues with the input
        // wiring below; messages are shown as short toasts.
        try {
            (cowinViewModel.message as LiveData<String>).observe(
                this
            ) { newMessage: String ->
                Toast.makeText(this, newMessage, Toast.LENGTH_SHORT).show()
            }
            cowinViewModel.loading.observe(
                this
            ) { b: Boolean ->
                ready = !b
            }
            cowinViewModel.error.observe(
                this
            ) { newError ->
                if (newError != null) {
                    // Traced from the null start: neither branch matches, so the state stays null
                    // and each error only shows its toast; a finish needs a prior HIDE_ERROR or
                    // DISPLAY_ERROR.
                    if (cowinState == ErrorMessageDisplay.HIDE_ERROR) {
                        cowinState = ErrorMessageDisplay.DISPLAY_ERROR
                    } else if (cowinState == ErrorMessageDisplay.DISPLAY_ERROR) {
                        cowinState = null
                        finish()
                    }
                    Toast.makeText(this, newError.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            if (LogConfig.IS_LOG_ENABLED) Log.e(
                "log",
                "Exception in CowinPhoneNumberActivity::observeChanges() = ",
                e
            )
        }
        // The terms text gets clickable links whose callback ignores the clicked string, the
        // primary link color, and markup parsed in legacy HTML mode (flag 0); checking the consent
        // box enables continue only when not loading and the field holds exactly 10 characters,
        // and unchecking always disables it.
        try {
            // Outside onboarding the consent box and terms text are hidden, and the enabling
            // checks do not require consent there.
            if (!onboarding) {
                (binding.cbConsent as CheckBox).visibility = View.GONE
                (binding.tvTnc as TextView).visibility = View.GONE
            }
            (binding.tvTnc as TextView).movementMethod = LinkClickMovementMethod { _: String -> }
            (binding.tvTnc as TextView).setLinkTextColor(
                ContextCompat.getColor(
                    this,
                    ColorResources.colorPrimary
                )
            )
            (binding.tvTnc as TextView).text = HtmlCompat.fromHtml(
                getString(StringResources.login_tnc), 0
            )
            (binding.cbConsent as CheckBox).setOnCheckedChangeListener { _, isChecked: Boolean ->
                consentChecked = isChecked
                (binding.btnCowinContinue as EkaArrowButton).setEnable(
                    isChecked && ready && (binding.etMobile as TextInputEditText).text.toString().length == 10
                )
            }
            (binding.btnCowinContinue as EkaArrowButton).setText(resources.getString(StringResources.cowin_send_otp))
            (binding.ivBack as ImageView).setOnClickListener{ setResult(RESULT_CANCELED,intent)
                // Back ends with RESULT_CANCELED and hands back the launching intent as data.
                finish() }
            // The prefill drops the first three characters. For example, a 13-character stored
            // number becomes the 10 characters checked below. A stored value shorter than 3
            // becomes empty.
            var mobile = UserSession.getCurrentUser()?.mobile
            mobile = mobile?.drop(3)
            // The prefilled number is logged only when logging is enabled.
            if (LogConfig.IS_LOG_ENABLED) Log.d(
                "log", "mobileNum = $mobile"
            )
            (binding.etMobile as TextInputEditText).setText(mobile)
            (binding.btnCowinContinue as EkaArrowButton).setOnClickListener {
                // Uses the number the field holds now. Any length other than exactly 10 does nothing.
                mobile = (binding.etMobile as TextInputEditText).text.toString()
                if (mobile?.length == 10) {
                    val intent = Intent(
                        this@CowinPhoneNumberActivity,
                        CowinOTPActivity::class.java
                    )
                    // The OTP screen reads "cowinMobile" as required, so this extra is set before
                    // either launch.
                    intent.putExtra("cowinMobile", mobile)
                    intent.putExtra("isVaccineFlow", vaccineFlow)
                    intent.putExtra("requestAuth", requestAuth)
                    // Onboarding forces the non-self path with "whatsapp_consent" set to true,
                    // then finishes, so this screen relays no result.
                    if (onboarding) {
                        intent.putExtra("onboarding", true)
                        intent.putExtra("cowinMobileSelf", false)
                        intent.putExtra("whatsapp_consent", true)
                        intent.putExtra("book_activity_name", bookActivityName)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    } else {
                        // The outcome comes back through resultLauncher above.
                        resultLauncher.launch(intent)
                    }
                }
            }
            (binding.etMobile as TextInputEditText).addTextChangedListener(object : TextWatcher {
                // This callback and onTextChanged are left empty; only afterTextChanged acts.
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable) {
                    // Exactly 10 characters, with consent during onboarding, enable continue.
                    // For example, 9 or 11 characters disable it.
                    if (editable.toString().length == 10 && (!onboarding || consentChecked)) {
                        (binding.btnCowinContinue as EkaArrowButton).setEnable(true)
                    } else {
                        (binding.btnCowinContinue as EkaArrowButton).setEnable(false)
                    }
                }
            })
            // The same rule sets the initial state for the prefilled text, because the watcher was
            // attached after setText and fires only on later edits.
            if ((binding.etMobile as TextInputEditText).text.toString().length == 10 && (!onboarding || consentChecked)) {
                (binding.btnCowinContinue as EkaArrowButton).setEnable(true)
            } else {
                (binding.btnCowinContinue as EkaArrowButton).setEnable(false)
                // When continue starts disabled, focus moves to the field and the soft keyboard is
                // requested after a 200 ms delay on the view's queue.
                val mobileInput: View = binding.etMobile as TextInputEditText
                mobileInput.postDelayed({
                    mobileInput.requestFocus()
                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the
                    // system may decline to show the keyboard.
                    inputMethodManager.showSoftInput(mobileInput, InputMethodManager.SHOW_IMPLICIT)
                }, 200L)
            }
        } catch (e: Exception) {
            if (LogConfig.IS_LOG_ENABLED) Log.e(
                "log",
                "Exception in CowinPhoneNumberActivity::initUI() = ",
                e
            )
        }
    }
}
