package login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.LoginViewModel
import app.account.ProfileViewModel
import app.ui.location.GenericError
import app.ui.location.InitiateGoogleLogin
import com.cysalix.eka.user.common.LoginMethod
import org.json.JSONObject

private val abhaMethods = setOf(
    LoginMethod.ABHA, LoginMethod.ABHA_LOGIN, LoginMethod.ABHA_CREATE, LoginMethod.ABHA_LOGIN_FROM_BOOKING
)

/**
 * The login hub's screen, in its plainest form: one button per sign-in way that AuthActivity
 * hands in. The workspace's methods come from the remote config (LoginViewModel.loginMethods):
 * Google asks the activity to start Google sign-in, an ABHA method starts the ABHA workflow and
 * any other method with a login url opens that url in the in-app web view. profileViewModel, oid
 * and shouldSaveToken belong to the session that a finished sign-in makes; this form shows none.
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
    val loginMethod by loginViewModel.loginMethod.collectAsState()
    val loginEvent by loginViewModel.loginEvent.collectAsState()
    var secretCode by remember { mutableStateOf("") }

    // flow_type is the method's wire name (abha, abha_login, ...); mobile goes along when known.
    val launchAbha = { method: LoginMethod ->
        val data = mutableMapOf<String, Any>("flow_type" to method.name.lowercase())
        if (mobile.isNotEmpty()) data["mobile"] = mobile
        onLaunchAbhaWorkflow(data)
    }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        TextButton(onClick = onBackPress) { Text("Back") }
        Text("Sign in", style = MaterialTheme.typography.headlineSmall)
        if (loginEvent is GenericError) {
            Text("Sign-in failed. Please try again.", color = MaterialTheme.colorScheme.error)
        }

        if (webviewUrl != null) {
            Button(onClick = { onLaunchWebview(webviewUrl) }, modifier = Modifier.fillMaxWidth()) {
                Text("Continue sign-in")
            }
        }

        if (loginMethod in abhaMethods) {
            Button(onClick = { launchAbha(loginMethod) }, modifier = Modifier.fillMaxWidth()) {
                Text("Continue with ABHA")
            }
        }

        val workspace = loginViewModel.loginMethods
        workspace?.workspaceMethods.orEmpty().filterNotNull().forEach { method ->
            val type = method.methodType
            val loginUrl = method.loginUrl
            val onClick: (() -> Unit)? = when {
                // AuthActivity reads client_id from the event, and redirect_uri and partner_id
                // from the params once Google returns; without a client id there is no button.
                type == LoginMethod.GOOGLE -> if (method.clientId == null) null else {
                    {
                        loginViewModel.mutableLoginEvent.value = InitiateGoogleLogin(
                            JSONObject()
                                .put("client_id", method.clientId)
                                .put("redirect_uri", loginUrl)
                                .put("partner_id", workspace?.workspaceid)
                        )
                    }
                }
                type in abhaMethods -> { { launchAbha(type!!) } }
                !loginUrl.isNullOrEmpty() -> { { onLaunchWebview(loginUrl) } }
                else -> null
            }
            // A method the screen can't start gets no button.
            if (onClick != null) {
                OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                    Text(method.methodName ?: type?.name.orEmpty())
                }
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
