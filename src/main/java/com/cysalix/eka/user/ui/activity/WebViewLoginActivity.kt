/*
 * Shows a full-screen WebView that loads a bundled index page and exposes AbhaJsBridge as
 * "EkaAbha" and WebAppBridge as "Eka" to its JavaScript. Unlike WebViewAbhaActivity, it reads the
 * session token only when SessionUtils reports a logged-in user, and it passes the
 * "shouldSaveToken" extra to the bridge instead of a fixed false. The page's controller handles
 * back presses first, and AbhaCard, given this activity, is the Compose content.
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
import androidx.core.view.WindowCompat

import dagger.hilt.android.AndroidEntryPoint

import jsbridge.AbhaJsBridge

import session.SessionManager
import session.SessionUtils

import webapp.WebAppBridge

@AndroidEntryPoint
class WebViewLoginActivity : ComponentActivity() {

    private  lateinit var webView: WebView
    private lateinit var orderId: String
    private  lateinit var mobile: String
    private lateinit var sessionToken: String

     @SuppressLint("SetJavaScriptEnabled")
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
         windowInsetsController.apply {
             isAppearanceLightStatusBars = true
             isAppearanceLightNavigationBars = true
         }
         // Absent extras become empty strings, so these lateinit fields are set for the rest of
         // the activity's life.
         orderId = intent.extras?.getString("oid") ?: ""
         mobile = intent.extras?.getString("mobile") ?: ""
         // A logged-out user, or a logged-in one with no stored token, gets an empty token.
         sessionToken = if (SessionUtils.isLoggedIn(this)) SessionManager.getInstance(this).getSessionToken() ?: ""
         else ""
        webView = WebView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            settings.apply {
                javaScriptEnabled = true
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
                domStorageEnabled = true
                databaseEnabled = true
            }
            webViewClient = object : WebViewClient() {}
            webChromeClient = WebChromeClient() // Enable JavaScript dialogs
            // Inside the WebView apply block, intent still resolves to the activity's Intent; a
            // missing extra reads as false.
            val shouldSaveToken = intent.getBooleanExtra("shouldSaveToken",false)

            // The bridge's finish callback closes this activity when the page invokes it.
            addJavascriptInterface(AbhaJsBridge(this@WebViewLoginActivity, shouldSaveToken) { finish() }, "EkaAbha")
            addJavascriptInterface(WebAppBridge(this@WebViewLoginActivity), "Eka")
            loadUrl("file:///android_asset/index-prod.html")
        }

        onBackPressedDispatcher.addCallback(this) {
            // A false result from evaluateJs means the page did not take the back press, so the
            // activity finishes.
            if (!evaluateJs(webView,"window.controller.goBack();")) {
                finish()
            }
        }

        setContent {
            AbhaCard(webViewLoginActivity = this@WebViewLoginActivity)
        }

    }


}
