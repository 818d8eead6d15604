package login.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.common.actionButton
import app.ui.theme.Gray_300
import app.ui.theme.Navy_900
import app.ui.theme.White
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.cysalix.eka.R
import com.cysalix.eka.user.common.LoginMethod
import com.cysalix.eka.user.model.LoginMethods
import com.cysalix.eka.user.model.LoginMethods.WorkspaceMethod

/**
 * The login hub's choices, as loginScreen lays them out: the logo, the sliding call to action, a
 * button for each of the workspace's methods (loginMethodButton), mobile sign-in when the
 * workspace offers no mobile method of its own, the workspace's own sign-in where it has one,
 * and ABHA when the workspace has no ABHA method of its own.
 */
@Composable
fun LoginScreenContent(
    logoState: LottieAnimationState,
    logo: LottieComposition?,
    callToAction: List<String>,
    onBookAbha: () -> Unit,
    methods: LoginMethods?,
    onMobileSignIn: () -> Unit,
    onWorkspaceSelected: () -> Unit,
    onMethodSelected: (WorkspaceMethod) -> Unit,
) {
    val workspaceMethods = methods?.workspaceMethods.orEmpty().filterNotNull()
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    ) {
        LottieAnimation(composition = logo, progress = { logoState.progress }, modifier = Modifier.height(96.dp))
        showTextSlides(callToAction)
        workspaceMethods.forEach { method ->
            loginMethodButton(method, onAbhaLogin = onBookAbha, onMobileLogin = onMobileSignIn, onGoogleLogin = onMethodSelected)
        }
        if (workspaceMethods.none { it.methodType == LoginMethod.MOBILE }) {
            actionButton("Continue with mobile number", R.drawable.ic_gmail_, Navy_900, White, Gray_300, onMobileSignIn)
        }
        if (methods?.workspaceName != null) {
            TextButton(onClick = onWorkspaceSelected, modifier = Modifier.fillMaxWidth()) {
                Text("Sign in with ${methods.workspaceName}", color = Color.White)
            }
        }
        if (workspaceMethods.none { it.methodType == LoginMethod.ABHA }) {
            actionButton("Continue with ABHA", R.drawable.ic_abha, Navy_900, White, Gray_300, onBookAbha)
        }
    }
}
