/*
 * Exposes methods to JavaScript in a WebView hosted by a BaseActivity: clipboard, analytics,
 * headers, location, maps, sharing, toasts and token handling. Token calls from the page start a
 * main-dispatcher coroutine that refreshes the session through the user API, making up to four
 * attempts. It then calls back into the page with fresh headers by loading a javascript: URL.
 * Several methods cast the activity to BaseWebActivity and need that host class.
 */
package app.shell

import com.cysalix.eka.BuildConfig
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import app.analytics.AppUtils
import network2.ApiClientFactory as ApiFactory
import app.core.helpers.CallHelpers
import app.res.strings.SecurePreferences
import base.BaseActivity
import com.bumptech.glide.HeaderFactory
import com.cysalix.eka.user.model.request.AuthRefreshRequest
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import user.api.UserApi
import com.cysalix.eka.R

abstract class WebAppBridge(val mContext: BaseActivity, val webView: WebView?) {

    /**
     * Set while an updateToken refresh runs so that repeated calls from the page are ignored. The
     * finally block clears it even if the refresh throws.
     */
    var isTokenRefreshUpdating = false

    @JavascriptInterface
    open fun copyToClipboard(content: String?): Boolean {
        // Returns true whenever no exception is thrown, including when no clipboard service is
        // returned and nothing gets copied.
        return try {
            val clipMgr = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clipData = ClipData.newPlainText("copy", content)
            clipMgr?.setPrimaryClip(clipData)
            true
        } catch (e: Exception) {
            val message = e.message ?: "Something went wrong!"
            if (BuildConfig.DEBUG) Log.e("copyToClipboard", message)
            false
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun sendEvent(event: String) {
        // Malformed JSON throws JSONException to the caller. A missing event name becomes an empty
        // string, and missing properties become null.
        val data = JSONObject(event)
        val eventName = data.optString("event")
        val eventProps = data.optJSONObject("properties")
        AppUtils.trackEvent(mContext, eventName, eventProps)
    }

    @JavascriptInterface
    fun getHeaders(): String? {
        // Returns the shared request headers serialized as one JSON object string.
        val headers = HeaderFactory.buildHeaders()
        val jsonHeaders = JSONObject(headers).toString()
        if (BuildConfig.DEBUG) Log.i("getHeaders", jsonHeaders)
        return jsonHeaders
    }

    @JavascriptInterface
    open fun closeActivity() {
        this.mContext.finish()
    }

    @JavascriptInterface
    open fun hideAppointmentLoader() {
        val ekaWebActivity = mContext as BaseWebActivity
        // JavaScript interface calls arrive off the UI thread, so the view change is posted to it.
        ekaWebActivity.runOnUiThread {
            ekaWebActivity.findViewById<View>(R.id.loader)?.visibility = View.GONE
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    open fun navBarInfo(navBarInfo: String) {
        val ekaWebActivity = mContext as BaseWebActivity
        ekaWebActivity.parseNavBarInfo(navBarInfo)
    }

    // Does nothing by default; subclasses may override.
    @JavascriptInterface
    @Throws(JSONException::class)
    open fun navigateTo(pid: String, pageParams: String) {
    }

    @JavascriptInterface
    open fun getCurrentLocation(callbackFunction: String) {
        val ekaWebActivity = mContext as BaseWebActivity
        // With no location, loc is null and the page receives the text null. Otherwise it gets a
        // string such as { lat : 12.9 , long : 77.5}, quoted as a single JavaScript string
        // argument.
        ekaWebActivity.requestLocationPermission { location ->
            val loc = location?.let {
                "{ lat : ${location!!.latitude} , long : ${location!!.longitude}}"
            }
            val function = "javascript:$callbackFunction('$loc')"
            webView?.loadUrl(function)
        }
    }

    @JavascriptInterface
    fun getDirection(lat: String, long: String, addText: String?) {
        // For example, lat 12.9, long 77.5 and addText Home give daddr=12.9,77.5 (Home), which any
        // app handling the view intent can open.
        val latLongInfo = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%s,%s (%s)", lat, long, addText)
        var intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse(latLongInfo))
        try {
            mContext.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // A second start is tried with a new intent for the same URL. If that also finds no
            // activity, a toast asks for a maps app.
            try {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(latLongInfo))
                mContext.startActivity(intent)
            } catch (innerException: ActivityNotFoundException) {
                Toast.makeText(mContext, "Please install a maps application", Toast.LENGTH_LONG).show()
            }
        }
    }

    @JavascriptInterface
    fun updateToken(callbackFunction: String) {
        val message = "updateToken $callbackFunction"
        if (BuildConfig.DEBUG) Log.e("AppBridge", message)
        val prefs = SecurePreferences.preferencesFactory.getSecurePreferences(ApplicationHolder.instance)
        // A refresh runs only for logged-in users, and only one updateToken refresh runs at a
        // time. Other calls return without invoking the callback.
        if (SecurePreferences.isLoggedIn && !isTokenRefreshUpdating) {
            isTokenRefreshUpdating = true
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    retryLoadDataWithLoading(0, callbackFunction)
                } finally {
                    isTokenRefreshUpdating = false
                }
            }
        }
    }

    @JavascriptInterface
    fun refreshToken(callbackFunction: String) {
        val message = "refreshToken $callbackFunction"
        if (BuildConfig.DEBUG) Log.e("401Check", message)
        val prefs = SecurePreferences.preferencesFactory.getSecurePreferences(ApplicationHolder.instance)
        // Unlike updateToken, this has no in-progress guard and shows no loader, so overlapping
        // calls each run their own refresh.
        if (SecurePreferences.isLoggedIn) {
            CoroutineScope(Dispatchers.Main).launch {
                retryLoadData(0, callbackFunction)
            }
        }
    }

    @JavascriptInterface
    fun share(msg: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, msg)
        val chooser = Intent.createChooser(intent, "")
        mContext.startActivity(chooser)
    }

    /**
     * Recurses with current going from 0 to 3, so refreshSession is tried at most four times. The
     * loader is shown before each attempt and hidden after it, and after the fourth failure the
     * page callback is never called.
     */
    private suspend fun retryLoadDataWithLoading(current: Int, callbackFunction: String) {
        mContext.showLoader()
        if (refreshSession()) {
            mContext.hideLoader()
            val headers = HeaderFactory.buildHeaders()
            // The && guard calls the callback only if the page defines it. The headers are passed
            // as a JSON object literal.
            val function = "javascript:$callbackFunction && $callbackFunction(${JSONObject(headers)})"
            webView?.loadUrl(function)
        } else if (current < 3) {
            mContext.hideLoader()
            retryLoadDataWithLoading(current + 1, callbackFunction)
        } else {
            mContext.hideLoader()
        }
    }
    private suspend fun retryLoadData(current: Int, callbackFunction: String) {
        if (refreshSession()) {
            val headers = HeaderFactory.buildHeaders()
            val function = "javascript:$callbackFunction && $callbackFunction(${JSONObject(headers)})"
            webView?.loadUrl(function)
        } else if (current < 3) {
            // Keeps the same four-attempt limit as retryLoadDataWithLoading, but shows no loader.
            retryLoadData(current + 1, callbackFunction)
        }
    }

    private suspend fun refreshSession(): Boolean {
        val prefs = SecurePreferences.preferencesFactory.getSecurePreferences(ApplicationHolder.instance)
        // Missing stored tokens are sent as empty strings rather than skipping the request.
        val refreshToken = prefs.getRefreshToken() ?: ""
        val sessionToken = prefs.getSessionToken() ?: ""
        val request = AuthRefreshRequest(sessionToken, refreshToken)
        val response = try {
            // Only IOException counts as a failed attempt here; other exceptions propagate to the
            // launching coroutine.
            ApiFactory.create(null, 6, UserApi::class.java).refreshAuth(request)
        } catch (e: IOException) {
            return false
        }
        if (response.isSuccessful) {
            val body = response.body()
            return if (body != null) {
                // An empty token in a successful reply is reported as an app_logout event, with
                // flags showing which token was present. The tokens are still saved and the
                // refresh still counts as a success.
                if (body.sessionToken.isEmpty() || body.refreshToken.isEmpty()) {
                    val jsonObject = CallHelpers.createJsonObject("type", "web_refresh")
                    jsonObject.put("session", body.sessionToken.isNotEmpty())
                    jsonObject.put("refresh", body.refreshToken.isNotEmpty())
                    AppUtils.trackEvent(ApplicationHolder.instance, "app_logout", jsonObject)
                }
                SecurePreferences.saveTokens(prefs, body.sessionToken, body.refreshToken)
                return true
            } else {
                false
            }
        }
        // A non-successful HTTP status yields false, which makes the callers retry.
        return false
    }

    @JavascriptInterface
    fun getSessionToken() : String?{
        return SecurePreferences.preferencesFactory.getSecurePreferences(mContext).getSessionToken()
    }
    @JavascriptInterface
    fun showToast(toast: String) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show()
    }
}
