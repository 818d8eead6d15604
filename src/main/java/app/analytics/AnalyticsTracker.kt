package app.analytics

import android.content.Context
import org.json.JSONObject

/**
 * The doctor screens' event tracker, made per screen with its context. Events go through
 * [AppUtils.trackEvent]; the two-argument forms add the screen the event came from.
 */
class AnalyticsTracker(val context: Context) {

    fun logEvent(name: String) = AppUtils.trackEvent(context, name, null)

    fun trackClick(name: String) = logEvent(name)

    fun trackNavigation(name: String) = logEvent(name)

    fun trackEvent(name: String, screen: String) =
        AppUtils.trackEvent(context, name, JSONObject().put("screen", screen))

    fun track(name: String, screen: String) = trackEvent(name, screen)

    /** A call-to-action tap: one "cta_click" event carrying the action and the screen. */
    fun trackCtaClick(action: String, screen: String) =
        AppUtils.trackEvent(context, "cta_click", JSONObject().put("action", action).put("screen", screen))

    fun trackAction(action: String, screen: String) = trackCtaClick(action, screen)
}
