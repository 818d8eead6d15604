/*
 * Creates the WebView for the auth page. It fills the parent, enables JavaScript, uses an
 * ExternalLinkWebViewClient, and registers one AppWebBridge. That bridge's login callback fetches
 * the user into ProfileViewModel, and its other three callbacks wrap the Abha, profile-creation
 * and Google flow handlers. The view then loads either the given url or the bundled auth page
 * before being passed to onWebViewCreated.
 */
package login.ui

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.account.ProfileViewModel
import app.home.actioncard.CallbackInvoker
import app.webbridge.AppWebBridge

/**
 * The context field is cast to Activity when the bridge is built, so it must be one. A null or
 * empty url selects the packaged page.
 */
internal class AuthWebViewCreator(
    private val context: Context,
    private val url: String?,
    private val onWebViewCreated: (WebView) -> Unit,
    private val userViewModel: ProfileViewModel,
    private val onOpenAbhaFlow: () -> Unit,
    private val onProfileCreationNeeded: () -> Unit,
    private val onOpenGoogleFlow: () -> Unit
) : (Context) -> WebView {
    override fun invoke(stableCtx: Context): WebView {
        return WebView(stableCtx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            settings.apply {
                javaScriptEnabled = true
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
            }
            webViewClient = ExternalLinkWebViewClient(0)
            webChromeClient = WebChromeClient()
            addJavascriptInterface(
                AppWebBridge(
                    context = this@AuthWebViewCreator.context as Activity,
                    onLoginSuccess = ViewModelCallback(userViewModel, 0),
                    onOpenAbhaFlow = CallbackInvoker(22, onOpenAbhaFlow),
                    onProfileCreationNeeded = CallbackInvoker(23, onProfileCreationNeeded),
                    onOpenGoogleFlow = CallbackInvoker(24, onOpenGoogleFlow)
                ), "EkaAuth"
            )

            // The creator's url, not WebView.url, decides which page to load
            if (this@AuthWebViewCreator.url.isNullOrEmpty()) {
                loadUrl("file:///android_asset/auth/auth-prod.html")
            } else {
                loadUrl(this@AuthWebViewCreator.url)
            }

            // Runs after the page load is requested, so the callback receives the fully configured
            // view.
            onWebViewCreated(this)
        }
    }

}
