package com.cysalix.eka.user.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.addCallback

/**
 * Shows the page at the "url" extra inside the app. Written from its callers in AuthActivity: the
 * web sign-in starts it for a result and reads the page's API response from the
 * "apiResponseString" extra of a RESULT_OK result; the secret-code entry just shows the page.
 * The page hands its response over through the "EkaAuth" bridge, the name the login pages use.
 */
class NormalWebviewInAppActivity : ComponentActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            addJavascriptInterface(ResponseBridge(), "EkaAuth")
        }
        setContentView(webView)
        // A missing url leaves the page blank; going back then ends the activity with no result.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
        // Back steps through the page history first.
        onBackPressedDispatcher.addCallback(this) {
            if (webView.canGoBack()) webView.goBack() else finish()
        }
    }

    inner class ResponseBridge {
        // Called by the page on a binder thread; the result is set and the activity closed on
        // the main thread.
        @JavascriptInterface
        fun onApiResponse(response: String) {
            runOnUiThread {
                setResult(RESULT_OK, Intent().putExtra("apiResponseString", response))
                finish()
            }
        }
    }
}
