/*
 * Runs the ABHA mobile login OTP step. onCreateView inflates the layout and checks every required
 * view before building OtpScreenBinding. onViewCreated requests the first OTP, wires the back,
 * verify and resend views and subscribes to the LiveData of AbhaLoginViewModel. From then on
 * control comes back through those observers: loading toggles a dotted progress sheet, aadhaarOtp
 * and aadhaarOnboarding swap in AbhaMobileOtpFragment, registration goes to
 * LoginOtpFragmentHandler, and the two error streams dismiss the sheet and report. Listeners and
 * observers share the mutable fields, so binding must be set before onViewCreated and is cleared
 * in onDestroyView.
 */
package app.abha.ui2

import android.view.WindowManager
import android.graphics.Color
import android.content.Context
import app.base.AppBridge
import org.json.JSONObject
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import abha.auth.AbhaLoginViewModel
import app.analytics.AppUtils
import app.binding.OtpScreenBinding
import app.bpm.timer.CountdownDispatcher
import com.cysalix.eka.BuildConfig
import app.callbacks.StaticHelpers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysalix.eka.R.color as ColorRes
import app.res.strings.UserSession
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources11.StringResources
import dialogs.DottedDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import eka.care.uhi.data.remote.model.request.GenerateLoginOtpReq
import eka.care.uhi.data.remote.model.request.ConfirmLoginOtpReq
import eka.care.uhi.data.remote.model.response.GenerateLoginOtpResp

/**
 * Login OTP screen. It requests an OTP for the signed-in user's mobile number as soon as the view
 * is created, and sends the typed code for verification. The result observers replace this
 * fragment in fragment_container with the next screen.
 */
// The views of this screen as OtpScreenBinding holds them (see onCreateView).
internal val OtpScreenBinding.listener get() = callback as TextView
/**
 * onViewCreated uses this view to show the OTP prompt built from abha_otp_text.
 */
internal val OtpScreenBinding.pendingItems get() = thirdGroup as TextView
/**
 * onViewCreated uses this view as the back control, which leaves this screen when clicked.
 */
internal val OtpScreenBinding.actionView get() = secondGroup as ImageView
/**
 * The OTP entry. Its text is sent on verify, and its listener enables or disables the verify
 * button.
 */
internal val OtpScreenBinding.selectedItems get() = firstGroup as SixDigitOtpTextView

class LoginOtpFragment : HiltLoginOtpFragment() {
    /**
     * Set by onCreateView and nulled in onDestroyView. The binding!! reads in listeners and
     * observers depend on the view being alive between those two calls.
     */
    var binding: OtpScreenBinding? = null
    lateinit var viewModel: AbhaLoginViewModel
    /**
     * Taken from the current user session in onViewCreated. It goes into both OTP requests and the
     * prompt text, and it is passed on to the next screen as mobile_num.
     */
    lateinit var mobileNum: String
    /**
     * Created in showTimer4 and cancelled in onDestroyView.
     */
    lateinit var countDownTimer: CountdownDispatcher
    /**
     * The dotted sheet last shown by the loading observer, kept so that the loading, error and
     * errorAction observers can dismiss it.
     */
    var progressDialog: DottedDialogFragment? = null
    var org: String? = null
    /**
     * The session id from the last aadhaarOtp response. It stays null until that response arrives,
     * and verify sends it along with the typed OTP.
     */
    var phrase: String? = null
    /**
     * apiIntent, apiScreen and params are read from the fragment arguments in onViewCreated and
     * copied unchanged into the arguments of whichever screen comes next.
     */
    var apiIntent: String? = null
    var apiScreen: String? = null
    var params: String? = null
    /**
     * Read from FirebaseRemoteConfig once, when the fragment is constructed, and upper-cased before it goes
     * into the OTP prompt text.
     */
    val orgAcronym =
        FirebaseRemoteConfig.getInstance().getString("hi_org_acronym").uppercase()

    /**
     * Logs a page view named abha_mobile_otp whenever the base class calls this hook.
     */
    override fun onVisibleChanged() {
        AppUtils.trackPageView(requireContext(), "abha_mobile_otp", null)
    }

    /**
     * Greys out and disables the resend view, then starts a CountdownDispatcher bound to this
     * fragment. Any exception is swallowed and only logged in debug builds.
     */
    fun showTimer4() {
        try {
            (binding!!.listener as TextView).setEnabled(false)
            (binding!!.listener as TextView).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorRes.textLight
                )
            )
            countDownTimer = CountdownDispatcher(this)
            countDownTimer.start()
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) {
                Log.e("log", "Exception in LoginOTPFragment::showTimer() = ", e)
            }
        }
    }

    /**
     * Looks up each required view in a fixed order. The first one that is missing ends the walk,
     * and the throw at the end names it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(LayoutRes.fragment_login_otp, container, false)
        // Holds the id of the view being checked, so a missing one is reported by name
        var actions = IdRes.actions
        // The id is advanced before each lookup, so a failing level leaves actions on that view's
        // id. For example, with iv_back absent, the walk stops at the iv_back check and the
        // exception reports iv_back's resource name.
        if (root.findViewById<CardView?>(actions) != null) {
            actions = IdRes.btn_primary
            val operations = root.findViewById<EkaButtonMedium?>(actions)
            if (operations != null) {
                // The inflated root is cast to ConstraintLayout and is the view that this method
                // returns.
                val rootLayout = root as ConstraintLayout
                actions = IdRes.cl_toolbar
                // cl_toolbar, both guidelines, iv_otp and tv_heading are only checked for presence
                // and are not handed to the binding.
                if (root.findViewById<ConstraintLayout?>(actions) != null) {
                    actions = IdRes.et_login_otp
                    val text = root.findViewById<SixDigitOtpTextView?>(actions)
                    if (text != null) {
                        actions = IdRes.guideline_end
                        if (root.findViewById<Guideline?>(actions) != null) {
                            actions = IdRes.guideline_start
                            if (root.findViewById<Guideline?>(actions) != null) {
                                actions = IdRes.iv_back
                                val cancel = root.findViewById<ImageView?>(actions)
                                if (cancel != null) {
                                    actions = IdRes.iv_otp
                                    if (root.findViewById<ImageView?>(actions) != null) {
                                        actions = IdRes.tv_heading
                                        if (root.findViewById<TextView?>(actions) != null) {
                                            actions = IdRes.tv_otp_text
                                            val otpText = root.findViewById<TextView?>(actions)
                                            if (otpText != null) {
                                                actions = IdRes.tv_resend_otp
                                                val resendOtp = root.findViewById<TextView?>(actions)
                                                if (resendOtp != null) {
                                                    // Only the root and the five views with local
                                                    // references reach the binding, followed by a
                                                    // literal 0.
                                                    this.binding = OtpScreenBinding(
                                                        rootLayout,
                                                        operations,
                                                        text,
                                                        cancel,
                                                        otpText,
                                                        resendOtp,
                                                        0
                                                    )
                                                    return rootLayout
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

        // Reached only when some lookup above returned null.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(actions)))
    }

    /**
     * Clears the binding together with the view and cancels the countdown started by showTimer4.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The owner is the fragment rather than its view, so the same view model instance survives
        // view recreation while the fragment lives.
        viewModel = ViewModelProvider(this)[AbhaLoginViewModel::class.java]
        // The !! makes the screen throw when there is no current user or the user has no mobile
        // number.
        mobileNum = UserSession.getCurrentUser()?.mobile!!
        apiIntent = arguments?.getString("apiIntent")
        apiScreen = arguments?.getString("apiScreen")
        params = arguments?.getString("params")
        // The first request carries apiIntent, apiScreen and true. The resend further down passes
        // null for both API fields.
        viewModel.generateLoginOtp(
            GenerateLoginOtpReq(
                mobileNum,
                "MOBILE_OTP",
                apiIntent,
                apiScreen,
                true
            )
        )
        binding!!.let { it ->
            (it.pendingItems as TextView).setText(
                getString(
                    StringResources.abha_otp_text,
                    orgAcronym,
                    mobileNum
                )
            )
            // Back first tries the page named in params, which also finishes the activity. Only
            // when that fails does it replace this screen.
            it.actionView.setOnClickListener {
                // A false result falls back to AbhaMobileNumberFragment, which is given the same params,
                // apiIntent and apiScreen.
                val isNavigated = navigateToDestination(
                    params,
                    requireContext(),
                    apiIntent,
                    apiScreen,
                    true
                )
                // Reached when params is null or not JSON, has no pid, or the application does not
                // implement AppBridge.
                if (!isNavigated) {
                    val documentsFragment = AbhaMobileNumberFragment()
                    val data: Bundle = Bundle()
                    data.putString("params", params)
                    data.putString("apiIntent", apiIntent)
                    data.putString("apiScreen", apiScreen)
                    documentsFragment.arguments = data
                    val fragmentManager: FragmentManager =
                        requireActivity().supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.replace(
                        IdRes.fragment_container,
                        documentsFragment, null
                    )
                    // commitAllowingStateLoss lets the replace run even after the activity state
                    // is saved; the change may then be lost if that state is restored.
                    fragmentTransaction.commitAllowingStateLoss()
                }

            }
            // lock is used as the verify button. It starts disabled and the OTP listener below
            // turns it on.
            val verifyButton = it.lock as EkaButtonMedium
            verifyButton.setText("Verify")
            verifyButton.setEnable(false)
            verifyButton.setOnClickListener {
                // The OTP is read from the current binding when the button is clicked, so it is
                // whatever the view holds at that moment.
                viewModel.confirmLoginOtp(
                    ConfirmLoginOtpReq(
                        phrase,
                        (binding!!.selectedItems as SixDigitOtpTextView).text.toString(),
                        apiIntent,
                        apiScreen
                    )
                )
            }
            // Resend asks for a new OTP without the API intent or screen, then passes resend_otp
            // under abha_mobile_otp to StaticHelpers.startJsonAction.
            it.listener.setOnClickListener {
                viewModel.generateLoginOtp(
                    GenerateLoginOtpReq(
                        mobileNum,
                        "MOBILE_OTP",
                        null,
                        null,
                        true
                    )
                )
                StaticHelpers.startJsonAction(
                    requireContext(),
                    "type",
                    "resend_otp",
                    "abha_mobile_otp"
                )
            }
            val otpView = it.selectedItems as SixDigitOtpTextView
            otpView.requestFocus()
            // Shows the keyboard for the focused OTP view.
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            // The button is enabled only at exactly six characters: five typed digits keep it
            // disabled and the sixth enables it. Deleting one disables it again, and a null code
            // leaves it unchanged.
            otpView.setOtpListener({ strCode: String? ->
                if (strCode != null) {
                    if (strCode.length == 6) {
                        (binding!!.lock as EkaButtonMedium).setEnable(true)
                    } else {
                        (binding!!.lock as EkaButtonMedium).setEnable(false)
                    }
                }
                // The OTP listener's lambda must return Unit.
                Unit
            })
            // Disables resend and starts the countdown once all listeners are in place.
            showTimer4()
            // true shows a new dotted sheet and keeps a reference to it; false dismisses whichever
            // sheet was last stored.
            viewModel.loading.observe(
                this.viewLifecycleOwner,
                Observer { state: Boolean ->
                    if (state) {
                        val dialogFragment = StaticHelpers.createSheet(
                            childFragmentManager,
                            "getChildFragmentManager(...)"
                        )
                        dialogFragment.dotColor = Color.parseColor("#FFFFFF")
                        dialogFragment.dotScale = 1f
                        dialogFragment.dotSize = 32
                        dialogFragment.show(childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                        progressDialog = dialogFragment
                    } else {
                        progressDialog?.dismissAllowingStateLoss()
                    }
                }
            )
            // Stores the session id in phrase, then replaces this screen in fragment_container
            // with AbhaMobileOtpFragment, carrying the session id and the mobile number.
            viewModel.aadhaarOtp.observe(
                this.viewLifecycleOwner,
                Observer { response: GenerateLoginOtpResp ->
                    phrase = response.sessionId
                    val fragment = AbhaMobileOtpFragment()
                    val args = Bundle()
                    args.putString("params", params)
                    args.putString("apiIntent", apiIntent)
                    args.putString("apiScreen", apiScreen)
                    args.putString("sessionId", response.sessionId)
                    args.putString("mobile_num", mobileNum)
                    fragment.arguments = args
                    val fragmentManager: FragmentManager =
                        requireActivity().supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.replace(IdRes.fragment_container, fragment, null)
                    fragmentTransaction.commitAllowingStateLoss()
                }
            )
            // The onboarding path is the same swap plus isMobileOnboardingFlow=true.
            viewModel.aadhaarOnboarding.observe(this.viewLifecycleOwner, Observer { response ->
                val args: Bundle = Bundle()
                args.putString("params", params)
                args.putString("apiIntent", apiIntent)
                args.putString("apiScreen", apiScreen)
                args.putBoolean("isMobileOnboardingFlow", true)
                args.putString("sessionId", response.sessionId)
                args.putString("mobile_num", mobileNum)
                // The same key was written as a String just above; a Bundle keeps only the last
                // value, so this Serializable entry is the one stored.
                args.putSerializable(
                    "mobile_num",
                    mobileNum
                )
                val fragment = AbhaMobileOtpFragment()
                fragment.arguments = args
                val fragmentManager = requireActivity().supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(IdRes.fragment_container, fragment, null)
                fragmentTransaction.commitAllowingStateLoss()
            })
            // The confirmed login opens the ABHA address picker (LoginOtpFragmentHandler kind 3).
            viewModel.registration.observe(this.viewLifecycleOwner) { LoginOtpFragmentHandler(this@LoginOtpFragment, 3)(it) }
            // The loading sheet is dismissed first so the snackbar is not hidden under it. A null
            // message only dismisses the sheet.
            viewModel.error.observe(this.viewLifecycleOwner, Observer { error: String? ->
                if (progressDialog != null) {
                    progressDialog!!.dismissAllowingStateLoss()
                }
                error?.let { message ->
                    Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
                }
            })
            // A structured error also dismisses the sheet, then shows AbhaErrorBottomSheet in this
            // fragment's child manager.
            viewModel.errorAction.observe(this.viewLifecycleOwner, Observer { errorAction ->
                if (progressDialog != null) {
                    progressDialog!!.dismissAllowingStateLoss()
                }
                AbhaErrorBottomSheet(errorAction).show(
                    this.childFragmentManager,
                    "ABHA_ERROR_BOTTOM_SHEET"
                )
            })
        }
    }

    /**
     * Opens the page that [params] names (its "pid", with its "params") through the app's navigation, and then
     * closes this screen when [finish] is set; false when params name no page. The API intent and screen of the
     * login are not part of that page's route.
     */
    private fun navigateToDestination(params: String?, context: Context, apiIntent: String?, apiScreen: String?, finish: Boolean): Boolean {
        // A JSON parse failure becomes null and so false without throwing.
        val json = params?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return false
        // optString gives an empty string for a missing key, so {"params":{}} and {"pid":""} both
        // return false here.
        val pid = json.optString("pid").ifEmpty { return false }
        // Returns false when the application object does not implement AppBridge.
        val bridge = context.applicationContext as? AppBridge ?: return false
        // A missing inner params object is sent as an empty JSONObject.
        bridge.openScreen(context, pid, json.optJSONObject("params") ?: JSONObject())
        // Runs after openScreen, so the page is requested before the activity closes.
        if (finish) requireActivity().finish()
        return true
    }
}
