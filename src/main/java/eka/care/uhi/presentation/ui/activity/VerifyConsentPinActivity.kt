/*
 * Sets up a screen where the user enters a consent PIN, and routes that PIN according to the
 * "PINAction" intent extra. onCreate inflates the layout, checks that every required child view
 * exists and packs seven of them into an ObjectHolder. It then reads the user's first health ID
 * and the PIN action, and attaches OTP and click listeners that depend on the action. Finally it
 * observes six OnboardingViewModel LiveData streams. Listeners and observers receive this activity
 * plus an integer, and they reach back into its public fields.
 */
package eka.care.uhi.presentation.ui.activity

import androidx.viewbinding.ViewBindings

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.abha.callbacks.VerifyConsentPinClickListener
import app.abha.callbacks.VerifyConsentPinResponseHandler
import app.abha.callbacks.VerifyConsentPinResultCallback
import app.analytics.AppUtils
import app.abha.callbacks.VerifyConsentPinOtpListener
import app.core.helpers.ObjectHolder
import app.abha.ui2.FunctionObserver
import app.delegate.DelegatingHandler
import app.listeners.ProxyHandler
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources11.StringResources
import app.res.strings.UserSession
import abha.auth.OnboardingViewModel
import com.google.android.material.snackbar.Snackbar
import dialogs.DottedDialogFragment
import base.BaseActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import com.cysalix.eka.widgets.view.OtpTextView
import eka.care.uhi.data.remote.model.request.ConsentPreferencesRequest
import android.os.Bundle
import androidx.core.content.ContextCompat
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import java.util.Locale

class VerifyConsentPinActivity : BaseActivity() {

    /**
     * The casts in onCreate match the fourth to seventh constructor arguments: the back image, the
     * setup text, the forgot-PIN text and the OTP view.
     */
    lateinit var binding: ObjectHolder
    lateinit var viewModel: OnboardingViewModel
    var consentHandler : DottedDialogFragment? = null
    lateinit var snackbar : Snackbar
    var abhaNumber: String? = null
    var healthId: String? = null
    /**
     * This comes from the "PINAction" extra. If it is null or unrecognised, no when branch matches
     * and the OTP view gets no listener.
     */
    var pinAction: String? = null
    /**
     * This is read from Remote Config once, when the instance is constructed, before onCreate
     * runs.
     */
    val healthIdAcronym = FirebaseRemoteConfig.getInstance().getString("health_id_acronym")

    var consentPreferences: ConsentPreferencesRequest? = null

    /**
     * Result launchers must be registered before the activity is started, so they are created as
     * property initializers. Both launchers share one callback type, told apart by 0 and 1.
     */
    val pinResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), VerifyConsentPinResultCallback(this, 0)
    )

    val consentResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), VerifyConsentPinResultCallback(this, 1)
    )

    /**
     * Focus is requested first because the input method shows only for the focused view. If the
     * InputMethodManager service is null, nothing happens.
     */
    fun showKeyboard(view: OtpTextView) {
        view.requestFocus()
        val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and without attaching, then handed to
        // setContentView below.
        val view = layoutInflater.inflate(LayoutRes.activity_verify_consent_pin, null, false)

        // Looks up a required child view and fails with its resource name when the layout lacks it
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<android.view.View>(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Lookups whose results are discarded only confirm that the view exists. A missing ID
        // throws with its resource name.
        requireChild<LottieAnimationView>(IdRes.animation_view)
        val clConsentManagerSuccess = requireChild<ConstraintLayout>(IdRes.cl_consent_manager_success)
        val clConsentPinSetup = requireChild<ConstraintLayout>(IdRes.cl_consent_pin_setup)
        val root = view as ConstraintLayout
        requireChild<ConstraintLayout>(IdRes.cl_toolbar)
        requireChild<Guideline>(IdRes.guideline_end)
        requireChild<Guideline>(IdRes.guideline_start)
        requireChild<AppCompatImageView>(IdRes.imgConsentPin)
        val ivBack = requireChild<ImageView>(IdRes.iv_back)
        requireChild<MaterialTextView>(IdRes.tv_consent_manager)
        val tvConsentManagerText = requireChild<MaterialTextView>(IdRes.tv_consent_manager_text)
        requireChild<MaterialTextView>(IdRes.tv_consent_pin)
        val tvForgotPin = requireChild<MaterialTextView>(IdRes.tv_forgot_pin)
        requireChild<TextView>(IdRes.tv_heading)
        val viewHideOtp = requireChild<OtpTextView>(IdRes.view_hide_otp)

        binding = ObjectHolder(
            root, clConsentManagerSuccess, clConsentPinSetup, ivBack,
            tvConsentManagerText, tvForgotPin, viewHideOtp
        )
        setContentView(root)

        // Initialize ViewModel
        viewModel = ViewModelProvider(this)[OnboardingViewModel::class.java]
        // This must run before the when block below, because it fills pinAction.
        handleInitialData()
        AppUtils.trackPageView(this, "abha_verify_consent_pin", null)

        (binding.quaternary as ImageView).setOnClickListener(VerifyConsentPinClickListener(this, 1))

        (binding.quinary as TextView).text = getString(
            StringResources.consent_manager_setup_text,
            healthIdAcronym.uppercase(Locale.ROOT)
        )
        val pinview = binding.septenary as OtpTextView
        val forgotPinView = binding.senary as TextView

        // Matching is case-sensitive, so "changepin" selects no branch. The three PIN branches
        // make the forgot-PIN link visible and give it a click code from 2 to 4.
        when {
            pinAction.equals("ChangePIN", false) -> {
                forgotPinView.setVisibility(View.VISIBLE)
                showKeyboard(pinview)
                pinview.setOtpListener(VerifyConsentPinOtpListener(this, 0))
                forgotPinView.setOnClickListener(VerifyConsentPinClickListener(this, 2))
            }

            pinAction.equals("GrantConsent", false) -> {
                forgotPinView.setVisibility(View.VISIBLE)
                showKeyboard(pinview)
                pinview.setOtpListener(VerifyConsentPinOtpListener(this, 1))
                forgotPinView.setOnClickListener(VerifyConsentPinClickListener(this, 3))
            }

            pinAction.equals("RevokeConsent", false) -> {
                forgotPinView.setVisibility(View.VISIBLE)
                showKeyboard(pinview)
                pinview.setOtpListener(VerifyConsentPinOtpListener(this, 2))
                forgotPinView.setOnClickListener(VerifyConsentPinClickListener(this, 4))
            }

            pinAction.equals("SetupPreferences", false) -> {
                // The two preference branches load consentPreferences from the intent, or null
                // when the extra is absent. They leave the forgot-PIN link at its layout
                // visibility.
                consentPreferences = intent.getParcelableExtra("consentPreferencesData")
                showKeyboard(pinview)
                pinview.setOtpListener(ProxyHandler(this, 9))
            }

            pinAction.equals("ChangePreferences", false) -> {
                consentPreferences = intent.getParcelableExtra("consentPreferencesData")
                showKeyboard(pinview)
                pinview.setOtpListener(DelegatingHandler(this, 14))
            }
        }

        // Observe ViewModel LiveData
        viewModel.isLoading.observe(this, FunctionObserver(25, VerifyConsentPinResponseHandler(this, 2)))
        viewModel.pinChangeResult.observe(this, FunctionObserver(25, VerifyConsentPinResponseHandler(this, 3)))
        viewModel.consentResult.observe(this, FunctionObserver(25, VerifyConsentPinResponseHandler(this, 4)))
        viewModel.suggestionResult.observe(this, FunctionObserver(25, VerifyConsentPinResponseHandler(this, 5)))
        viewModel.consentStatus.observe(this, FunctionObserver(25, VerifyConsentPinResponseHandler(this, 0)))
        viewModel.errorMessage.observe(this, FunctionObserver(25, VerifyConsentPinResponseHandler(this, 1)))
    }

    /**
     * healthId becomes the first listed ID, or null when there is no current user or the list is
     * empty. abhaNumber is not set here.
     */
    private fun handleInitialData() {
        val userData = UserSession.getCurrentUser()
        healthId = userData?.healthIDs?.firstOrNull()

        val extras = intent.extras
        pinAction = extras?.getString("PINAction")
    }
}
