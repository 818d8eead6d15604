/*
 * Runs the app's sign-in flow. It shows a Compose login screen, reacts to OTP, Google, Truecaller,
 * token and ABHA outcomes, and then steps through profile creation, permissions and an optional
 * Health Connect screen before returning RESULT_OK. Each step is an activity-result launcher whose
 * callback picks the next one, so control moves through routeAfterLogin, createProfileLauncher,
 * permissionsLauncher and checkHealthConnectOnboarding until finishLogin runs. Flags such as
 * isNewUser, isSignUp, pageId, loginParams and saOnboarding build up along the way, and
 * finishLogin hands them to LoginManager in one call. Flows collected in onCreate feed login
 * success, the Truecaller token, the pending login id and the code verifier back into this chain.
 */
package com.cysalix.eka.user.ui.activity

import account.LoginManager
import com.cysalix.eka.R
import account.SessionPreferences
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.AppLog
import app.HostApplication
import base.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysalix.eka.user.model.request.OAuthProfile
import com.cysalix.eka.user.ui.vm.LoginViewModel
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions
import components.LoadingOverlay
import kotlinx.coroutines.launch
import com.cysalix.eka.user.common.LoginMethod
import org.json.JSONArray
import org.json.JSONObject
import app.account.ProfileViewModel
import theme.LoginButtonColor
import theme.LoginButtonTextColor
import truecaller.TruecallerViewModel
import util.Analytics
import app.analytics.AppUtils
import util.ExternalApp

class LoginActivity : BaseActivity() {
    private val loginViewModel: LoginViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    private val truecallerViewModel: TruecallerViewModel by viewModels()
    /**
     * Starts as "home" but onCreate overwrites it with the "pid" extra, which may be null;
     * finishLogin and init both cope with null.
     */
    private var pageId: String? = "home"
    /**
     * Replaced by the AuthHomePage callback or by the ABHA launcher, and submitted as-is by
     * finishLogin.
     */
    private var loginParams: JSONObject = JSONObject()
    var loginToken: String? = null
    var isNewUser: Boolean = false
    private var isSignUp: Boolean = false
    private var loginFlow: String? = null
    var hasOtherProfiles: Boolean = false
    /**
     * Only ever set to true, in readLoginIntent, so once a campaign matches it stays matched for
     * the life of this activity.
     */
    private var isCampaignMatched: Boolean = false
    var saOnboarding: String? = null
    val allowTruecaller: Boolean = true
    /**
     * Mirrors truecallerViewModel.codeVerifier through the collector in onCreate, so the
     * Truecaller success callback can send the same verifier that went with the authorization
     * request.
     */
    private var codeVerifier = ""
    /**
     * Mirrors loginViewModel.loginId and is passed to verifyOtp after Google sign-in.
     */
    var pendingLoginId: String? = null
    /**
     * Reads the returned profile flags from a child activity's result and decides whether the
     * session's UTM campaign is one listed in remote config. A null intent leaves both flags
     * false.
     */
    private fun readLoginIntent(data: Intent?) {
        isNewUser = data?.getBooleanExtra("isNewUser", false) ?: false
        hasOtherProfiles = data?.getBooleanExtra("hasOtherProfiles", false) ?: false
        val config = FirebaseRemoteConfig.getInstance()

        val campaignsJson =
            try {
                // Malformed or empty config text throws here and is caught, so a bad config just
                // means no campaign can match.
                JSONObject(config.getString("eka_pass_utm_campaigns"))
            } catch (e: Exception) {
                val errorMessage = e.message.toString()
                if (AppLog.enabled) {
                    Log.e("FirebaseRemoteConfig", errorMessage)
                }
                // Return empty JSONObject if there's a parsing error
                JSONObject()
            }

        val campaignsArray =
            if (campaignsJson.has("campaigns")) {
                campaignsJson.getJSONArray("campaigns")
            } else {
                JSONArray() // Return empty array if "campaigns" key is missing
            }

        // The safe cast and safe call leave currentUtm null when the application or the campaign
        // entry is missing, and then the loop never matches.
        val currentUtm =
            (this.application as? HostApplication)?.sessionUtm?.get("utm_campaign")
        for (i in 0 until campaignsArray.length()) {
            // This is a substring test, not equality: with campaigns ["promo"], a session campaign
            // "promo_summer" matches and the loop stops at the first hit.
            if (currentUtm != null && currentUtm.contains(campaignsArray.getString(i))) {
                isCampaignMatched = true
                break
            }
        }
    }

    //region OTP Login
    val userResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only a RESULT_OK result goes on. Any other result leaves the user on the login
            // screen.
            readLoginIntent(result.data)
            if (isCampaignMatched) {
                val user = LoginManager.getUserData()
                // A matched campaign with an existing profile skips the permission and Health
                // Connect steps and submits at once.
                if (user?.oid != null) {
                    finishLogin()
                } else {
                    val intent = Intent(this, CreateProfileActivity::class.java).apply {
                        putExtra("hasOtherProfiles", hasOtherProfiles)
                    }
                    createProfileLauncher.launch(intent)
                }
            } else {
                // Without a campaign match, the usual route applies.
                routeAfterLogin()
            }
        }
    }

    // Create Profile (OTP flow)
    private val createProfileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Kept for finishLogin. This launcher is the only place it is set.
            saOnboarding = result.data?.getStringExtra("sa_onboarding")
            // Campaign users skip permissions and Health Connect after creating a profile.
            if (!isCampaignMatched) {
                val context = this.baseContext;
                val hasAllPermissions = PermissionsActivity.getRequiredPermissions().all {
                    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                }

                if (!hasAllPermissions) {
                    val intent = Intent(this, PermissionsActivity::class.java)
                    permissionsLauncher.launch(intent)
                } else {
                    checkHealthConnectOnboarding()
                }
            } else {
                finishLogin()
            }
        }
    }

    /**
     * The result code is ignored: whether or not permissions were granted, the flow goes on to the
     * Health Connect check.
     */
    private val permissionsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        checkHealthConnectOnboarding()
    }

    /**
     * Sends a profile holder through the permission check and a user without a profile to
     * CreateProfileActivity. Both paths end in finishLogin, through the launchers above.
     */
    private fun routeAfterLogin() {
        val user = LoginManager.getUserData()
        val profileId = user?.oid
        if (profileId != null) {
            val context = this.baseContext;
            val hasAllPermissions = PermissionsActivity.getRequiredPermissions().all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }

            if (!hasAllPermissions) {
                val intent = Intent(this, PermissionsActivity::class.java)
                permissionsLauncher.launch(intent)
            } else {
                checkHealthConnectOnboarding()
            }
        } else {
            val intent = Intent(this, CreateProfileActivity::class.java).apply {
                putExtra("hasOtherProfiles", hasOtherProfiles)
                // Tells profile creation which login method the user picked, for example ABHA when
                // init chose the "abha" flow.
                putExtra("login_method", loginViewModel.selectedLoginMethod.value.type)
            }
            // A user without a profile is counted as new here, whatever the login state reported.
            isNewUser = true
            createProfileLauncher.launch(intent)
        }
    }

    /**
     * Shows Health Connect onboarding only when the Health Connect app is installed and the remote
     * flag is on. Otherwise it finishes right away.
     */
    private fun checkHealthConnectOnboarding() {
        val isHealthConnectSupported =
            AppUtils.isAppInstalled(this, ExternalApp.HealthConnect.packageName)

        if (isHealthConnectSupported &&
            FirebaseRemoteConfig.getInstance().getBoolean("show_health_connect_onboarding")
        ) {
            (application as HostApplication).getNavigationIntent(application, "health_connect", JSONObject()) {
                healthConnectLauncher.launch(it)
            }
        } else {
            finishLogin()
        }
    }

    private val healthConnectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finishLogin()
        }

    /**
     * The last step of every successful path. The collected state is submitted before this
     * activity closes, so LoginManager receives it before the caller sees RESULT_OK.
     */
    private fun finishLogin() {
        LoginManager.submitLogin(isSignUp, isNewUser, pageId ?: "home", loginParams, saOnboarding)
        setResult(RESULT_OK)
        finish()
    }

    /**
     * ABHA flow: it fixes the page to "abha" and marks the params as coming from an ABHA deep link
     * before it routes the user.
     */
    private val abhaResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            readLoginIntent(result.data)
            pageId = "abha"
            loginParams = JSONObject().put("isAbhaDeeplink", true)

            val user = LoginManager.getUserData()
            val isSignedIn = user?.oid != null
            if (isSignedIn) {
                val context = this.baseContext;
                val hasAllPermissions = PermissionsActivity.getRequiredPermissions().all {
                    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                }

                if (!hasAllPermissions) {
                    val intent = Intent(this, PermissionsActivity::class.java)
                    permissionsLauncher.launch(intent)
                } else {
                    // A signed-in ABHA user with all permissions submits directly and skips the
                    // Health Connect check, which is reached only through permissionsLauncher.
                    finishLogin()
                }
            } else {
                // This intent carries no hasOtherProfiles extra, unlike the other profile-creation
                // launches.
                val intent = Intent(this, CreateProfileActivity::class.java)
                createProfileLauncher.launch(intent)
            }
        }
    }

    /**
     * Like the ABHA result launcher, but it keeps whatever loginParams already holds and does not
     * branch on profile state.
     */
    private val abhaPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            readLoginIntent(result.data)
            pageId = "abha"

            val context = this.baseContext;
            val hasAllPermissions = PermissionsActivity.getRequiredPermissions().all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }

            if (!hasAllPermissions) {
                val intent = Intent(this, PermissionsActivity::class.java)
                permissionsLauncher.launch(intent)
            } else {
                finishLogin()
            }
        }
    }

    //endregion

    //region Truecaller
    private val truecallerCallback: TcOAuthCallback = object : TcOAuthCallback {
        // The SDK supplies only an authorization code. The token exchange runs in
        // truecallerViewModel, and its accessTokenState collector in onCreate completes the login.
        override fun onSuccess(tcOAuthData: TcOAuthData) {
            val truecallerClientID = getString(R.string.truecaller_clientID)
            val authCode = tcOAuthData.authorizationCode
            val codeVerifier = this@LoginActivity.codeVerifier

            truecallerViewModel.getAccessToken(
                truecallerClientID,
                code = authCode,
                codeVerifier = codeVerifier
            )

            trackEvent(
                "eka_multi_signin_clicks",
                JSONObject()
                    .put("type", "truecaller")
                    .put("status", "success")
            )
        }

        // Failure and verification-required both end in truecallerFailure, which only logs and
        // tracks, so the user stays on the login screen.
        override fun onFailure(tcOAuthError: TcOAuthError) {
            truecallerFailure(tcOAuthError)
        }

        override fun onVerificationRequired(tcOAuthError: TcOAuthError) {
            truecallerFailure(tcOAuthError)
        }
    }

    private fun truecallerFailure(tcOAuthError: TcOAuthError) {
        trackEvent(
            "eka_multi_signin_clicks",
            JSONObject()
                .put("type", "truecaller")
                .put("status", "error: $tcOAuthError")
        )
        if (AppLog.enabled) {
            Log.e("truecallerFailure", tcOAuthError.toString())
        }
    }


    //endregion

    //region Google sign in
    val googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        try {
            // getResult throws ApiException when sign-in failed, so the code below runs only after
            // a successful result.
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            task.getResult(ApiException::class.java)
            // Signed in successfully
            val googleAccount = GoogleSignIn.getLastSignedInAccount(this)
            googleAccount?.let {
                val oAuthProfile = OAuthProfile(
                    firstName = googleAccount.givenName,
                    lastName = googleAccount.familyName,
                    email = googleAccount.email,
                    image = googleAccount.photoUrl?.toString()
                )
                // Turns on the loading overlay shown in setContent until the view model reports
                // back.
                loginViewModel.isLoadingOtp.value = true
                // Sends the Google server auth code as the OTP value with the pending login id
                // from loginId. The true argument and the profile go along with them.
                loginViewModel.verifyOtp(pendingLoginId, it.serverAuthCode.toString(), true, oAuthProfile)
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            val errorMessage = "signInResult:failed code = ${e.statusCode}"
            if (AppLog.enabled) Log.e("gmailIntentLauncher", errorMessage, e)
            // After logging the status code, the view model's isLinking state is set to true.
            loginViewModel.isLinking.value = true
        }
    }
    //endregion

    //region Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the login theme for this screen.
        setTheme(R.style.AppTheme_Login)
        pageId = intent.getStringExtra("pid")
        loginToken = intent.getStringExtra("loginToken")
        Analytics.logUserEvent(
            this,
            "mobile_sign_up",
            JSONObject().apply {
                put("pid", pageId ?: "default")
                put("token_login", !loginToken.isNullOrBlank())
            }
        )
        // A token login skips the regular login setup
        if (loginToken.isNullOrEmpty()) {
            init()
        }

        // init runs before this point, so loginFlow is already set when AppNavHost first composes.
        // Being a plain var, later changes would not recompose.
        setContent {
            MaterialTheme {
                AppNavHost()
            }
            val loginUiState = loginViewModel.uiState.collectAsState()
            val truecallerState = truecallerViewModel.accessTokenState.collectAsState()
            // One overlay covers any of the three loading sources.
            if (loginUiState.value.isLoading ||
                truecallerState.value.isLoading ||
                loginViewModel.isLoadingOtp.value
            ) {
                LoadingOverlay()
            }
        }

        lifecycleScope.launch {
            // Each logged-in state starts the post-login route, after copying the sign-up and
            // new-user flags that finishLogin will submit.
            loginViewModel.uiState.collect { state ->
                if (state.isLoggedIn) {
                    isSignUp = state.isSignUp
                    isNewUser = state.isNewUser
                    routeAfterLogin()
                }
            }
        }
        lifecycleScope.launch {
            // Turns a Truecaller access token into an app login. Login success then comes through
            // the uiState collector above.
            truecallerViewModel.accessTokenState.collect { state ->
                state.accessToken?.let { loginViewModel.loginWithTruecaller(it) }
            }
        }
        lifecycleScope.launch {
            // Read into a local val so the smart cast to non-null holds inside the coroutine.
            val token = loginToken
            if (!token.isNullOrBlank()) {
                loginViewModel.loginWithToken(token)
            }
        }
        lifecycleScope.launch {
            loginViewModel.loginId.collect { pendingLoginId = it }
        }
        lifecycleScope.launch {
            truecallerViewModel.codeVerifier.collect { codeVerifier = it }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 is forwarded to the Truecaller SDK, which reports back through
        // truecallerCallback.
        if (requestCode == 100) {
            TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Leaving by back reports a failed login to LoginManager after the default back handling.
        LoginManager.submitLoginFailure()
    }
    //endregion

    fun init() {
        val user = LoginManager.getUserData()
        val loginPref = SessionPreferences.getInstance(this)
        val isSignedIn = loginPref.isLoggedIn()
        // Signed in according to stored preferences but without a profile id: go straight to
        // profile creation. loginFlow stays null, which AppNavHost treats like the default.
        if (isSignedIn && user?.oid == null) {
            val intent = Intent(this, CreateProfileActivity::class.java).apply {
                putExtra("hasOtherProfiles", hasOtherProfiles)
            }
            createProfileLauncher.launch(intent)

        } else {
            val onboardingConfig = FirebaseRemoteConfig.getInstance().getString("onboarding")
            var onboarding = JSONObject()
            // An empty remote value leaves an empty object, so both lookups below miss and the
            // flow is "default".
            if (onboardingConfig.isNotEmpty()) {
                onboarding = JSONObject(onboardingConfig)
            }
            // The campaign's login flow wins over the one configured for the page
            loginFlow = onboarding
                .optJSONObject((application as HostApplication).sessionUtm!!["utm_campaign"])
                ?.optString("login")
                ?: onboarding.optJSONObject(pageId.toString())?.optString("login")
                ?: "default"

            if (loginFlow.toString() == "abha") {
                // The ABHA choice is also passed to CreateProfileActivity as login_method through
                // routeAfterLogin.
                loginViewModel.selectedLoginMethod.value = LoginMethod.ABHA
            }
        }

        // Runs on both branches. The option values go to the SDK unchanged.
        TcSdk.init(TcSdkOptions.Builder(this@LoginActivity, truecallerCallback)
            .buttonColor(LoginButtonColor.toArgb())
            .buttonTextColor(LoginButtonTextColor.toArgb())
            .loginTextPrefix(0)
            .ctaText(1)
            .buttonShapeOptions(256)
            .footerType(1)
            .consentTitleOption(5)
            .build()
        )
    }

    //region NAVIGATION COMPOSE
    @Composable
    fun AppNavHost() {
        // The graph opens on "options". Nothing in this class navigates to "intro".
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = "options"
        ) {
            composable("intro") {
                AuthOptionScreen(
                    viewModel = profileViewModel,
                    onContinue = { navController.navigate("options") },
                    onBack = {
                        if (!isTaskRoot) {
                            finishLogin()
                        }
                    },
                )
            }

            composable("options") {
                // The login screen variant comes from the remote "onboarding" config
                when (loginFlow) {
                    "abha" -> {
                        AbhaAuthPage(
                            onBack = { finish() },
                            loginViewModel = loginViewModel,
                            onGoogleSignInLaunch = { signInIntent ->
                                googleSignInLauncher.launch(signInIntent)
                            },
                        )
                    }
                    else -> {
                        AuthHomePage(
                            loginViewModel = loginViewModel,
                            truecallerViewModel = truecallerViewModel,
                            pageId = pageId.toString(),
                            onGoogleSignInLaunch = { signInIntent ->
                                googleSignInLauncher.launch(signInIntent)
                            },
                            loginParams = { params ->
                                loginParams = params
                            },
                        )
                    }
                }
            }
        }
    }
    //endregion

    private fun trackEvent(event: String, data: JSONObject) {
        // Routes every tracked event through Analytics with this activity as the context.
        Analytics.logEvent(this, event, data)
    }



}
