/*
 * Web-hosting activity that reacts to results for two request codes and can reload its page on
 * resume. One result is read for payment status, page id and URL, navigated on through
 * OrbiNavigator, and the activity finishes only on "success". The other builds a headers JSON
 * object and passes it to a pending JavaScript callback in the bridge's WebView.
 */
package com.cysalix.eka.ui.activity

import android.content.Intent
import android.util.Log
import app.webbridge2.WebAppBridge
import app.shell.BaseWebActivity
import com.bumptech.glide.HeaderFactory
import com.cysalix.eka.notification.OrbiNavigator
import logging.LogConfig
import org.json.JSONObject

class WebViewActivity : BaseWebActivity() {
    /**
     * Consumed once in onResume; while it stays false, resuming does not reload.
     */
    var pendingReload: Boolean = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            986 -> {
                data?.let {
                    val paymentStatus = it.getStringExtra("payment_status")
                    val pageId = it.getStringExtra("pid")
                    val webUrl = it.getStringExtra("url")
                    if (LogConfig.enabled) {
                        Log.d(
                            "log",
                            "WebViewActivity::onActivityResult" +
                                "paymentStatus = $paymentStatus, pageId = $pageId, webUrl = $webUrl"
                        )
                    }
                    val data = JSONObject().apply { put("url", webUrl) }
                    // A missing "pid" falls back to "tab_2"; navigation happens for every status,
                    // not only "success".
                    OrbiNavigator.navigateTo(this, pageId ?: "tab_2", data)

                    if (paymentStatus == "success") {
                        finish()
                    }
                }
            }
            987 -> {
                val bridge = (appBridge as WebAppBridge)
                // The header map is serialised to a JSON string, so a callback named "cb" receives
                // a call of the form javascript:cb({...}).
                val data =
                    JSONObject(HeaderFactory.buildHeaders()).toString()
                bridge.webView?.loadUrl("javascript:${bridge.pendingCallback}($data)")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingReload) {
            // Reset before loading so that one request triggers exactly one reload.
            pendingReload = false
            loadPage(url)
        }
    }
}
