/*
 * Builds the full-size WebView for the Abha login page. When invoked with a Context, it turns on
 * JavaScript and storage, and attaches an AbhaWebViewClient that carries the phone number, oid,
 * new-user flag and access token. It then registers two JavaScript bridges, loads the bundled page
 * from app assets, and hands the finished view to onWebViewCreated. On login the bridge calls a
 * DaySelectorLambda, which picks either the page's value or the oid, fetches that user through the
 * view model, and forwards the id to onLoginSuccess.
 */
package login.ui

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.account.ProfileViewModel
import app.webbridge.AbhaWebBridge
import app.analytics.JsEventBridge

/**
 * Implements (Context) -> WebView, so it can be passed wherever a factory from Context to WebView
 * is expected. The stored context, not the argument, is cast to Activity for the bridge, so that
 * context must be an Activity or creation throws.
 */
internal class AbhaWebViewCreator(
    private val allowBack: Boolean,
    private val context: Context,
    private val onBackClick: () -> Unit,
    private val onWebViewCreated: (WebView) -> Unit,
    private val mobile: String,
    private val oid: String,
    private val isNewUser: Boolean,
    private val accessToken: String,
    private val userViewModel: ProfileViewModel,
    private val onLoginSuccess: (String) -> Unit
) : (Context) -> WebView {
    /**
     * stableCtx is used only to construct the view; both bridges receive the creator's own context
     * instead.
     */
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
                domStorageEnabled = true
                @Suppress("DEPRECATION")
                databaseEnabled = true
            }

            webViewClient = AbhaWebViewClient(
                phoneNumber = mobile,
                oid = oid,
                isNewUser = isNewUser,
                accessToken = accessToken
            )

            webChromeClient = WebChromeClient()

            // allowBack does two jobs here: it enables navigation in the bridge, and it decides
            // whether a non-empty login value from the page replaces the oid.
            addJavascriptInterface(
                AbhaWebBridge(
                    context = this@AbhaWebViewCreator.context as Activity,
                    enableNavigation = allowBack,
                    onLoginSuccess = DaySelectorLambda(allowBack, oid, userViewModel, onLoginSuccess),
                    onBackPressed = onBackClick
                ),
                "EkaAbha"
            )
            addJavascriptInterface(JsEventBridge(this@AbhaWebViewCreator.context), "Eka")

            loadUrl("file:///android_asset/abha/abha-prod.html")

            // Called last, after loadUrl has been issued, so the receiver gets a view whose
            // settings, clients and bridges are already in place.
            onWebViewCreated(this)
        }
    }
}
