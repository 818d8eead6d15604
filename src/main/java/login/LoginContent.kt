package login

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.account.LoginViewModel
import app.account.ProfileViewModel
import app.res.strings.UserSession
import app.ui.location.GenericError
import app.ui.location.InitiateGoogleLogin
import com.cysalix.eka.user.common.LoginMethod
import login.ui.FetchUserOidCoroutine
import login.ui.LoginMethodAction
import login.ui.loginScreen
import org.json.JSONObject

private val abhaMethods = setOf(
    LoginMethod.ABHA, LoginMethod.ABHA_LOGIN, LoginMethod.ABHA_CREATE, LoginMethod.ABHA_LOGIN_FROM_BOOKING
)

/** The sign-in service's web page for signing in with a mobile number (the patient sign-in page). */
private const val MOBILE_SIGN_IN_URL = "https://login.example/workspace/patient-sign-in"

/**
 * The login hub's screen. loginScreen offers the ways in: mobile sign-in opens the sign-in page in
 * the in-app web view (its code comes back to AuthActivity, which hands it to LoginViewModel),
 * Google asks the activity to start Google sign-in, ABHA switches to the ABHA choices, which start
 * the ABHA workflow. Once the session view model has loaded the signed-in user, whoever asked for
 * the login goes on and the hub closes; a refused sign-in says why and stays. Below: the page to
 * continue (webviewUrl), facility sign-in with a given access token, the secret code and caregiver
 * linking.
 */
@Composable
fun LoginContent(
    webviewUrl: String?,
    loginViewModel: LoginViewModel,
    profileViewModel: ProfileViewModel,
    onBackPress: () -> Unit,
    onLaunchWebview: (String) -> Unit,
    onLinkCaregiver: () -> Unit,
    onFacilitySignIn: (String) -> Unit,
    accessToken: String,
    onSecretCodeEntered: (String) -> Unit,
    onLaunchAbhaWorkflow: (Map<String, Any>) -> Unit,
    mobile: String,
    oid: String,
    shouldSaveToken: Boolean
) {
    val context = LocalContext.current
    val loginMethod by loginViewModel.loginMethod.collectAsState()
    val loginEvent by loginViewModel.loginEvent.collectAsState()
    val userDetails = profileViewModel.details.collectAsState()
    var userError by remember { mutableStateOf<String?>(null) }
    var secretCode by remember { mutableStateOf("") }

    LaunchedEffect(userDetails.value) {
        FetchUserOidCoroutine(
            context,
            { text: Any? -> userError = text as String? },
            oid,
            { _: Any? ->
                UserSession.notifyLoginSuccess(false, "home")
                (context as? Activity)?.finish()
            },
            userDetails,
            null
        ).invoke(this, null)
    }

    // flow_type is the method's wire name (abha, abha_login, ...); mobile goes along when known.
    val launchAbha = { method: LoginMethod ->
        val data = mutableMapOf<String, Any>("flow_type" to method.name.lowercase())
        if (mobile.isNotEmpty()) data["mobile"] = mobile
        onLaunchAbhaWorkflow(data)
    }
    val workspace = loginViewModel.loginMethods

    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.weight(1f)) {
            if (loginMethod in abhaMethods) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    TextButton(onClick = LoginMethodAction(loginViewModel, 3)) { Text("Back") }
                    Button(onClick = { launchAbha(loginMethod) }, modifier = Modifier.fillMaxWidth()) {
                        Text("Continue with ABHA")
                    }
                }
            } else {
                loginScreen(
                    loginViewModel,
                    onMethodSelected = { method ->
                        // AuthActivity reads client_id from the event, and redirect_uri and
                        // partner_id from the params once Google returns.
                        loginViewModel.mutableLoginEvent.value = InitiateGoogleLogin(
                            JSONObject()
                                .put("client_id", method.clientId)
                                .put("redirect_uri", method.loginUrl)
                                .put("partner_id", workspace?.workspaceid)
                        )
                    },
                    onWorkspaceSelected = {
                        workspace?.workspaceMethods.orEmpty().firstOrNull { !it?.loginUrl.isNullOrEmpty() }
                            ?.loginUrl?.let(onLaunchWebview)
                    },
                    onMobileSignIn = {
                        LoginMethodAction(loginViewModel, 2).invoke()
                        onLaunchWebview(MOBILE_SIGN_IN_URL)
                    },
                    onBookAbha = LoginMethodAction(loginViewModel, 1),
                )
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val refused = (loginEvent as? GenericError)?.let { it.message ?: "Sign-in failed. Please try again." }
            (refused ?: userError)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (webviewUrl != null) {
                Button(onClick = { onLaunchWebview(webviewUrl) }, modifier = Modifier.fillMaxWidth()) {
                    Text("Continue sign-in")
                }
            }
            if (accessToken.isNotEmpty()) {
                OutlinedButton(onClick = { onFacilitySignIn(accessToken) }, modifier = Modifier.fillMaxWidth()) {
                    Text("Sign in at a facility")
                }
            }
            OutlinedTextField(
                value = secretCode,
                onValueChange = { secretCode = it },
                label = { Text("Secret code") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            Button(
                onClick = { onSecretCodeEntered(secretCode.trim()) },
                enabled = secretCode.isNotBlank(),
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("Enter code")
            }
            TextButton(onClick = onLinkCaregiver) { Text("Link a caregiver") }
        }
    }
}
