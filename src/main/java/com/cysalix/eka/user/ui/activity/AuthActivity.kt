/*
 * Runs the login screen and hands the user off to the next steps of sign-in. onCreate reads the
 * login context from the launch intent, passes the login method to LoginViewModel, and renders
 * LoginContent. Two result launchers carry outside results back into that view model: a web view
 * result whose JSON code becomes a connect event, and a Google sign-in result that becomes a
 * GoogleAuth event. RenderContent must store the sign-in request data in authViewModel.params
 * before launching sign-in, because the Google callback reads redirect_uri and partner_id from it.
 * Other navigations start sibling activities and pass the same oid.
 */
package com.cysalix.eka.user.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.cysalix.eka.user.common.LoginMethod
import login.LoginContent
import org.json.JSONObject
import app.ui.location.Idle
import app.ui.location.InitiateGoogleLogin
import timber.log.Timber
import app.profile.deletion.BaseComponentActivity
import app.account.LoginViewModel
import app.account.ProfileViewModel

class AuthActivity : BaseComponentActivity(0) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    internal val logTag = "AuthActivity"

    internal val authViewModel: LoginViewModel by viewModels()
    private val sessionViewModel: ProfileViewModel by viewModels()
    /**
     * Set in onCreate from intent extras, with an empty string for a missing extra; these lateinit
     * fields throw if read before onCreate has run.
     */
    private lateinit var oid: String
    private lateinit var mobile: String
    private lateinit var accessToken: String
    /**
     * Read by isAbhaLogin and forwarded to the ABHA flow, so both need onCreate to have assigned
     * it first.
     */
    private lateinit var loginMethod: LoginMethod
    private var shouldSaveToken = true
    /**
     * Forwarded only to the secret-code web view; the default false holds when the extra is
     * absent.
     */
    var isExternalLaunch = false
    var webviewUrl: String? = null

    /**
     * Receives the result of launchWebview. Only a RESULT_OK whose extras hold a JSON string with
     * data.code sends an event to the view model.
     */
    internal val webViewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    runCatching {
                        // A missing extra becomes an empty string, which JSONObject rejects, so
                        // the failure branch prints the stack trace and no event is sent.
                        val text = result.data?.extras?.getString("apiResponseString") ?: ""
                        Timber.tag("kotlinDebug").d(text)
                        // For example, {"data":{"code":"x1"}} yields "x1"; a response without data
                        // or code throws a JSONException into the same failure branch.
                        val resultCode = JSONObject(text).getJSONObject("data").getString("code")
                        authViewModel.onEvent(AuthEvent.ConnectEka(resultCode), this, sessionViewModel)
                    }.onFailure {
                        it.printStackTrace()
                    }
                }

                else -> {
                    // Any other result code, such as a cancel from the back button, is only
                    // logged.
                    Timber.tag("kotlinDebug").d("WebView authorization cancelled or failed")
                }
            }
        }

    /**
     * Turns a successful Google sign-in into a GoogleAuth event. Non-OK results are ignored, and
     * any exception inside is logged, so no event is sent.
     */
    private val googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                // The server auth code is the grant sent on, so an account without one is treated
                // as a failure and reaches the catch block.
                val googleGrant = account.serverAuthCode ?: throw IllegalStateException("No server auth code...")
                // Filled from the InitiateGoogleLogin data before launch. With the empty fallback,
                // getString("redirect_uri") throws a JSONException, which the catch block also
                // logs.
                val params = authViewModel.params ?: JSONObject()
                authViewModel.onEvent(AuthEvent.GoogleAuth(
                    response = GoogleApiResponse(
                        adapterOs = "Android",
                        authorization = GoogleAuth(
                            grant = googleGrant,
                            grantType = "authorization_code",
                            redirectUri = params.getString("redirect_uri")
                        ),
                        partnerId = params.getString("partner_id"),
                        userAgent = "${Build.MANUFACTURER} ${Build.MODEL} (${Build.DEVICE}) Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT}), APP: SampleApp 4.0.0 - Build 286 - Feb 26, 2025 15:15:00 (286)"
                    ),
                    context = this,
                    sessionViewModel = sessionViewModel
                ))
            } catch (e: Exception) {
                Timber.tag("GoogleLogin").e(e, "Google Sign In Failed")
            }
        }
    }

    /**
     * True when the intent's method or the view model's current method is ABHA, ABHA_LOGIN or
     * ABHA_CREATE. The intent's value is checked first.
     */
    fun isAbhaLogin(): Boolean {
        if (loginMethod == LoginMethod.ABHA || loginMethod == LoginMethod.ABHA_LOGIN || loginMethod == LoginMethod.ABHA_CREATE) {
            return true
        } else {
            when (authViewModel.mutableLoginMethod.value) {
                LoginMethod.ABHA, LoginMethod.ABHA_LOGIN, LoginMethod.ABHA_CREATE -> return true
                else -> return false
            }
        }
    }

    // Starts Google sign-in when the view model asks for it, then shows the login screen.
    @Composable
    fun RenderContent() {
        val loginEvent by authViewModel.loginEvent.collectAsState()
        when(val event = loginEvent) {
            is InitiateGoogleLogin -> {
                // params is cleared, then set to event.data just before launch, so the result
                // callback reads the data of this request.
                authViewModel.params = JSONObject()
                authViewModel.mutableLoginEvent.value = Idle
                val googleSignInOptions =
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestProfile()
                        .requestScopes(Scope("https://www.googleapis.com/auth/user.phonenumbers.read"))
                        .requestServerAuthCode(event.data.getString("client_id"), true)
                        .build()
                val googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)
                val signInIntent = googleSignInClient.signInIntent
                authViewModel.params = event.data
                googleSignInLauncher.launch(signInIntent)
            } else -> {}
        }
        // accessToken, mobile, oid and shouldSaveToken are passed by position among named lambdas,
        // so reordering LoginContent's parameters would silently swap these values.
        LoginContent(
            webviewUrl,
            authViewModel,
            sessionViewModel,
            onBackPress = { onBackPressedDispatcher.onBackPressed() },
            onLaunchWebview = { launchWebview(it) },
            onLinkCaregiver = { finishAffinity() },
            onFacilitySignIn = { launchFacilitySignIn(it) },
            accessToken,
            onSecretCodeEntered = { launchSecretCodeEntry(it) },
            onLaunchAbhaWorkflow = { launchAbhaFlow(it) },
            mobile,
            oid,
            shouldSaveToken
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oid = intent.extras?.getString("oid") ?: ""
        mobile = intent.extras?.getString("mobile") ?: ""
        accessToken = intent.extras?.getString("access_token") ?: ""

        // Bundle.getInt returns 0 for a missing key, so when extras exist but lack login_method,
        // this picks entries[0]. INITIAL is used only when there are no extras or the index is out
        // of range, as with 99.
        loginMethod = intent.extras?.getInt("login_method")?.let {
            LoginMethod.entries.getOrNull(it)
        } ?: LoginMethod.INITIAL

        webviewUrl = intent.extras?.getString("webviewurl")
        // Called before setContent, so the first composition already sees the intent's login
        // method.
        authViewModel.updateState(loginMethod)

        shouldSaveToken = intent.getBooleanExtra("shouldSaveToken", true)

        isExternalLaunch = intent.getBooleanExtra("isExternalLaunch", false)

        // The INITIAL screen gets one status bar colour and every other method the other.
        if (loginMethod == LoginMethod.INITIAL) {
            window.statusBarColor = Color(0xFF685DD8).toArgb()
        } else {
            window.statusBarColor = Color(0xFFF2F4F7).toArgb()
        }

        setContent { RenderContent() }
    }

    /**
     * Goes through webViewLauncher, so the web view's result reaches that callback.
     */
    private fun launchWebview(url: String) {
        webViewLauncher.launch(Intent(baseContext, NormalWebviewInAppActivity::class.java).apply {
            putExtra("url", url)
        })
    }

    /**
     * The token comes from the LoginContent callback, while oid is the one read from the intent.
     */
    private fun launchFacilitySignIn(accessToken: String) {
        val intent = Intent(this, FacilitySignInActivity::class.java).apply {
            putExtra("access_token", accessToken)
            putExtra("oid", oid)
        }
        startActivity(intent)
    }

    /**
     * Opens the same web view activity with startActivity, so no result returns to
     * webViewLauncher.
     */
    private fun launchSecretCodeEntry(url: String) {
        val intent = Intent(this, NormalWebviewInAppActivity::class.java).apply {
            putExtra("url", url)
            putExtra("isSecretCode", true)
            putExtra("isExternalLaunch", isExternalLaunch)
        }
        startActivity(intent)
    }

    /**
     * data must hold a String flow_type, or the cast throws. mobile and coupon are added only when
     * their keys exist, and the login method is sent as the enum value itself.
     */
    private fun launchAbhaFlow(data: Map<String, Any>) {
        val intent = Intent(this, AbhaCardCreationActivity::class.java).apply {
            putExtra("flow_type", data["flow_type"] as String)
            if (data.containsKey("mobile")) {
                putExtra("mobile", data["mobile"] as String?)
            }
            if (data.containsKey("coupon")) {
                putExtra("coupon", data["coupon"] as String?)
            }
            putExtra("oid", oid)
            putExtra("login_method", loginMethod)
        }
        startActivity(intent)
    }
}
