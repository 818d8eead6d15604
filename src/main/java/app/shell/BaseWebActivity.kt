/*
 * Hosts web pages in a WebView for subclasses, which must also be WebViewActivity because onCreate
 * casts this to it. onCreate reads the page URL and navigation-bar settings from intent extras,
 * shows or hides the toolbar, and configures the WebView (JavaScript, DOM storage, no cache, a
 * JavaScript bridge). It then calls loadPage, which also serves onNewIntent. The lateinit binding,
 * webView and appBridge are assigned only in onCreate, so no other method may run before it.
 * parseNavBarInfo can later replace the title, pic, share and toolbar fields and refresh the bar
 * on the UI thread.
 */
package app.shell

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import app.analytics.AppUtils
import app.ui.binding.EventBuilder
import app.ui4.PermissionUtils
import base.BaseActivity
import app.webbridge2.WebAppBridge as JsAppBridge
import android.location.Location
import app.profile.deletion.ActionDispatcher
import app.base.AppBridge
import com.cysalix.eka.ui.activity.WebViewActivity
import logging.LogConfig
import org.json.JSONObject
import ui.listener.PaymentWebChromeClient
import setup.ActivitySetup
import com.cysalix.eka.R

abstract class BaseWebActivity : BaseActivity() {
    lateinit var binding: EventBuilder
    lateinit var webView: WebView
    @JvmField var url: String? = null
    @JvmField var params: String? = null
    @JvmField var toolbar: Boolean = true
    @JvmField var title: String? = null
    @JvmField var pic: String? = null
    @JvmField var showClose: Boolean = false
    @JvmField var share: String? = null
    @JvmField val webViewClient: WebClient = WebClient(this, 0)

    lateinit var appBridge: WebAppBridge

    /**
     * Asks for coarse and fine location through PermissionUtils, passing the caller's callback
     * inside an ActionDispatcher along with two WebActivityCallback instances built with indices 0
     * and 1.
     */
    fun requestLocationPermission(callback: (Location?) -> Unit) {
        PermissionUtils.requestPermissions(
            this,
            supportFragmentManager,
            listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
            ActionDispatcher(12, this, callback),
            WebActivityCallback(this, 0),
            WebActivityCallback(this, 1)
        )
    }

    /**
     * Does nothing when the normalized URL is null or blank. Otherwise it sends an empty header
     * map, or, when the application implements AppBridge, its common headers plus the URL with
     * their Content-Language appended. For example, a header value "fr" gives appendLanguage(url,
     * "fr"), and a missing one gives "en".
     */
    fun loadPage(pageUrl: String?) {
        var resolvedUrl = AppUtils.normalizeUrl(pageUrl)
        if (!resolvedUrl.isNullOrBlank()) {
            var headers: Map<String, String> = HashMap()
            // use the app's common headers and add their language to the URL
            if (application is AppBridge) {
                headers = (application as AppBridge).commonHeaders as Map<String, String>
                resolvedUrl = AppUtils.appendLanguage(resolvedUrl, headers["Content-Language"] ?: "en")
            }
            val tag = BaseWebActivity::class.simpleName
            val message = "Loading URL : - $resolvedUrl"
            // The full URL is written to the log only when debug logging is switched on.
            if (LogConfig.debugLogging) {
                Log.i(tag, message)
            }
            webView.loadUrl(resolvedUrl, headers)
        }
    }

    /**
     * JSONObject and the getString and getBoolean calls throw JSONException if the text is not
     * JSON or any of title, pic, backAction, share or toolbar is missing. The fields are set
     * before the bar is refreshed by runnable 1 on the UI thread.
     */
    fun parseNavBarInfo(navBarInfo: String) {
        val json = JSONObject(navBarInfo)
        title = json.getString("title")
        pic = json.getString("pic")
        json.getString("backAction")
        share = json.getString("share")
        toolbar = json.getBoolean("toolbar")
        runOnUiThread(WebActivityRunnable(this, 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Steps back through the WebView's history first and closes the screen only when there is
     * none, logging the starting url as the event type.
     */
    final override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
            AppUtils.trackEvent(this, "web_view_page_clicks", JSONObject().put("type", url))
        }
    }

    /**
     * The order matters: extras are read before the toolbar is shown, and the WebView, its clients
     * and the bridge are set before loadPage(url) runs.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorLightOrange)
        binding = EventBuilder.inflate(layoutInflater)
        setContentView(binding.root)
        params = intent.getStringExtra("params")
        url = intent.getStringExtra("url")
        AppUtils.trackScreen(this, "webview", JSONObject().put("url", url))
        toolbar = intent.getBooleanExtra("toolbar", true)
        title = intent.getStringExtra("title")
        pic = intent.getStringExtra("pic")
        share = intent.getStringExtra("share")
        // show_close is read only when params is non-empty; malformed params throw from onCreate,
        // and without the key showClose stays false.
        val paramsJson = params
        if (!paramsJson.isNullOrEmpty()) {
            val json = JSONObject(paramsJson)
            if (json.has("show_close")) {
                showClose = json.getBoolean("show_close")
            }
        }
        // Posts the same runnable 1 that parseNavBarInfo uses, so the bar shows the values taken
        // from the extras.
        if (toolbar) {
            (binding.code as View).visibility = View.VISIBLE
            runOnUiThread(WebActivityRunnable(this, 1))
        } else {
            (binding.code as View).visibility = View.GONE
        }
        webView = binding.dataBytes as WebView
        webView.webViewClient = webViewClient
        webView.setDownloadListener(WebDownloadListener(this))
        // Throws ClassCastException if the concrete activity is not a WebViewActivity.
        webView.webChromeClient = PaymentWebChromeClient(this as WebViewActivity)
        // Remote debugging of page contents is allowed only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        val activity = this as WebViewActivity
        // The bridge is registered under the name "Eka" before the first load, so it is visible to
        // the page's scripts.
        appBridge = JsAppBridge(activity, webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(appBridge, "Eka")
        webView.isVerticalScrollBarEnabled = false
        ActivitySetup(activity)
        loadPage(url)
        // Runnable 0 runs on the main thread three seconds after creation, whether or not the page
        // has finished loading.
        Handler(Looper.getMainLooper()).postDelayed(WebActivityRunnable(this, 0), 3000L)
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing url extra becomes "", which loadPage ignores as blank, so the current page
        // stays; the other extras are not read again.
        val newUrl = intent.getStringExtra("url") ?: ""
        webView.removeAllViews()
        loadPage(newUrl)
    }
}
