/*
 * Shows a full-screen WebView that runs a bundled HTML page from app assets and lets that page
 * call native code through an AuthJsBridge exposed to JavaScript as "EkaAuth". The bridge gets two
 * callbacks: one finishes the activity, the other asks AuthViewModel to run its redirect flow. A
 * "loginToken" intent extra is stored in AuthViewModel, and a coroutine collecting its loginToken
 * flow forwards each value into the page through WebViewModel.evaluateJs. Back presses go to the
 * page's controller first. The WebView is built once in onCreate and then shown through Compose.
 */
package com.cysalix.eka.user.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import jsbridge.AuthJsBridge

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.json.JSONObject

import viewmodel.AuthViewModel
import viewmodel.WebViewModel

@AndroidEntryPoint
class AuthWebViewLoginActivity : ComponentActivity() {

    private lateinit var webView: WebView

    private val viewModel: AuthViewModel by viewModels()
    private val webViewModel: WebViewModel by viewModels()


    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started; any result carrying a data Intent, whatever its result code, starts the
     * same redirect flow as the bridge callback.
     */
    private val loginResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data != null) {
            viewModel.setRedirectFlow(this)
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Light-appearance flags switch the status and navigation bar icons to dark so they stay
        // visible over a light page.
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
        webView = WebView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            settings.apply {
                javaScriptEnabled = true
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
            }
            webViewClient = object : WebViewClient() {}
            webChromeClient = WebChromeClient()
            addJavascriptInterface(
                AuthJsBridge(
                    this@AuthWebViewLoginActivity,
                    { finish() },
                    { viewModel.setRedirectFlow(this@AuthWebViewLoginActivity) }
                ),
                "EkaAuth"
            )
            loadUrl("file:///android_asset/auth-prod.html")
        }

        // The page's controller gets the back press first; a false result from evaluateJs closes
        // the activity instead.
        onBackPressedDispatcher.addCallback(this) {
            if (!webViewModel.evaluateJs(webView, "window.controller.goBack();")) {
                finish()
            }
        }


        // A missing or empty extra leaves the view model's token as it was.
        val extras = intent.getStringExtra("loginToken")
        if (!extras.isNullOrEmpty()) {
            viewModel.setLoginToken(extras)
        }

        setContent {
            WebViewWrapper(webView = webView)
        }

        // Runs in lifecycleScope until the activity is destroyed, so later loginToken emissions
        // also reach the page, not just the first.
        lifecycleScope.launch {
            viewModel.loginToken.collectLatest { loginToken ->
                // The token is passed as a quoted JS string literal so it cannot break out of the call
                webViewModel.evaluateJs(webView, "window.controller.setLoginToken(${JSONObject.quote(loginToken)})")
            }
        }
    }

    /**
     * The factory hands back the WebView built in onCreate rather than creating a new one, which
     * keeps its settings, bridge and loaded page.
     */
    @Composable
    fun WebViewWrapper(webView: WebView) {
        AndroidView(factory = { webView })
    }


}
