/*
 * Shows a full-screen WebView that loads a bundled page from app assets and exposes two bridges to
 * its JavaScript: AbhaJsBridge as "EkaAbha", built with false and a callback that finishes the
 * activity, and WebAppBridge as "Eka". Before building the view it reads the "oid" and "mobile"
 * extras and the stored session token into fields. Back presses are offered to the page's
 * controller first, and the Compose content is AbhaCard, given this activity.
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

import webapp.WebAppBridge

@AndroidEntryPoint
class WebViewAbhaActivity : ComponentActivity() {

    private lateinit var webView: WebView
    private lateinit var orderId: String
    private lateinit var mobile: String
    private lateinit var sessionToken: String

     @SuppressLint("SetJavaScriptEnabled")
     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)

             // Solid white status bar that sits behind the dark icons set just below.
             window.statusBarColor = android.graphics.Color.parseColor("#FFFFFF") // Hex color

         // Set status bar icons to dark for light backgrounds
         val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
         windowInsetsController.apply {
             isAppearanceLightStatusBars = true
             isAppearanceLightNavigationBars = true
         }

        // Missing extras become empty strings, so these lateinit fields are always set once
        // onCreate passes this point.
        orderId = intent.extras?.getString("oid") ?: ""
        mobile = intent.extras?.getString("mobile") ?: ""
        // No logged-in check here, unlike WebViewLoginActivity; an absent token also becomes an
        // empty string.
        sessionToken = SessionManager.getInstance(this).getSessionToken() ?: ""
        webView = WebView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            settings.apply {
                javaScriptEnabled = true
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
                // DOM storage and the database API are turned on here, which the auth activity's
                // WebView does not do.
                domStorageEnabled = true
                databaseEnabled = true
            }
            webViewClient = object : WebViewClient() {}
            webChromeClient = WebChromeClient() // Enable JavaScript dialogs
            // The fixed false here is where WebViewLoginActivity passes its "shouldSaveToken"
            // extra instead.
            addJavascriptInterface(AbhaJsBridge(this@WebViewAbhaActivity, false) { finish() }, "EkaAbha")
            addJavascriptInterface(WebAppBridge(this@WebViewAbhaActivity), "Eka")
            loadUrl("file:///android_asset/abha-prod.html")
        }

        onBackPressedDispatcher.addCallback(this) {
            // A false result from evaluateJs closes the activity.
            if (!evaluateJs(webView,"window.controller.goBack();")) {
                finish()
            }
        }

        setContent {
            AbhaCard(webViewAbhaActivity = this)
        }
    }

}
