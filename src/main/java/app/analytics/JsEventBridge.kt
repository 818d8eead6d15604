package app.analytics

import android.content.Context
import android.webkit.JavascriptInterface
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class JsEventBridge(private val context: Context) {
    // Expects a JSON object with an "event" name and optional "properties".
    @JavascriptInterface
    fun sendEvent(event: String) {
        // The call returns at once, because parsing and tracking run in a coroutine. Malformed
        // JSON is ignored there and is not reported back to the page's script.
        GlobalScope.launch {
            val json = try {
                JSONObject(event)
            } catch (e: JSONException) {
                return@launch
            }
            var eventName = json.optString("event")
            // A missing or non-object "properties" value becomes an empty object.
            val jsonObject = json.optJSONObject("properties") ?: JSONObject()
            AppUtils.trackEvent(context, eventName, jsonObject)
        }
    }
}
