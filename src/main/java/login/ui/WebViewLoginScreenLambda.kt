/*
 * Keeps the arguments of one MagicVerifyFlow call so Compose can rerun it as a (Composer, Int)
 * function. These include both view models, the context, and the WebView, profile, Abha and Google
 * callbacks. Each run forwards the values unchanged, with default passed through as is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package login.ui

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.account.ProfileViewModel
import app.account.LoginViewModel
import app.account.UserStateViewModel

internal class WebViewLoginScreenLambda(
    private val primaryValue: String?,
    private val webViewLoginViewModel: UserStateViewModel,
    private val secondaryValue: String?,
    private val userViewModel: ProfileViewModel,
    private val onWebViewCreated: (WebView) -> Unit,
    private val onProfileCreationNeeded: () -> Unit,
    private val onOpenAbhaFlow: () -> Unit,
    private val context: Context,
    private val loginViewModel: LoginViewModel,
    private val onGoogleLogin: (String) -> Unit,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * flags is not used. The stored changed value has its lowest bit set and goes through
     * updateChangedFlags before MagicVerifyFlow receives it.
     */
    override fun invoke(composer: Composer, flags: Int) {
        MagicVerifyFlow(
            primaryValue,
            webViewLoginViewModel,
            secondaryValue,
            userViewModel,
            onWebViewCreated,
            onProfileCreationNeeded,
            onOpenAbhaFlow,
            context,
            loginViewModel,
            onGoogleLogin,
            composer,
            updateChangedFlags(changed or 0b1),
            default
        )
    }
}
