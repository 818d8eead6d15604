/*
 * Handles the system back press for several screens with one OnBackPressedCallback whose behaviour
 * is chosen by the integer kind fixed at construction, with target holding the object that kind
 * acts on. Most kinds log a tracking event with type "back" under a screen-specific name and then
 * finish the target activity. Kind 9 hands the press to a function, and kind 10 opens a sign-in
 * sheet instead of closing anything.
 */
package ui.location

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import app.analytics.AppUtils as TrackingService
import app.core.helpers.CallHelpers
import app.ui.compose.handleCtaClick
import com.google.gson.Gson
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.PaymentCancelledActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity
import app.dralevio.DraleVioSignInFragment
import org.json.JSONObject

class BackPressedCallback : OnBackPressedCallback {
    val kind: Int
    val target: Any
    /**
     * Builds kind 9 from a function, and on each press that function receives this callback
     * itself.
     */
    constructor(target: (OnBackPressedCallback) -> Unit, enabled: Boolean) : super(enabled) { kind = 9; this.target = target }
    // Always starts disabled; the enabled argument is not used.
    constructor(kind: Int, target: Any, enabled: Boolean) : super(false) { this.kind = kind; this.target = target }
    /**
     * Starts enabled, so it handles presses as soon as it is registered.
     */
    constructor(target: Any, kind: Int) : super(true) { this.kind = kind; this.target = target }

    /**
     * The target is cast only here, so a target of the wrong type for its kind fails with
     * ClassCastException on the first back press, not at construction.
     */
    override fun handleOnBackPressed() {
        when (kind) {
            0 -> {
                val event = CallHelpers.createJsonObject("type", "back")
                val activity: Activity = target as CartActivity
                TrackingService.trackEvent(activity, "bnb_cart_clicks", event)
                activity.finish()
            }
            1 -> {
                val event = CallHelpers.createJsonObject("type", "back")
                val activity: Activity = target as LocationChooserActivity
                TrackingService.trackEvent(activity, "bnb_address_map_clicks", event)
                activity.finish()
            }
            2 -> {
                val event = CallHelpers.createJsonObject("type", "back")
                val activity: Activity = target as PaymentCancelledActivity
                TrackingService.trackEvent(activity, "bnb_order_cancel_clicks", event)
                // The screen closes only after a cart_cta from the params extra is handled, or
                // after a failure. With no extra or no cart_cta key, the press is tracked and the
                // screen stays open.
                val stringExtra = activity.intent.getStringExtra("params")
                if (stringExtra != null) {
                    try {
                        val params = JSONObject(stringExtra)
                        if (params.has("cart_cta")) {
                            val ctaJson = params.getString("cart_cta")
                            handleCtaClick(activity, Gson().fromJson(ctaJson, CTA::class.java))
                            activity.finish()
                        }
                    } catch (e: Exception) {
                        // Bad JSON, a failed Gson mapping or an exception while handling the CTA
                        // all end here and just close the screen.
                        activity.finish()
                    }
                }
            }
            3 -> {
                val event = CallHelpers.createJsonObject("type", "back")
                val activity: Activity = target as SearchPlaceActivity
                TrackingService.trackEvent(activity, "bnb_address_search_bar_clicks", event)
                activity.finish()
            }
            4 -> {
                val event = CallHelpers.createJsonObject("type", "back")
                val activity: Activity = target as SlotsActivity
                TrackingService.trackEvent(activity, "bnb_slot_clicks", event)
                activity.finish()
            }
            9 -> { (target as (OnBackPressedCallback) -> Unit).invoke(this) }
            10 -> { (target as DraleVioSignInFragment).showSignInSheet() }
            // Kinds that nothing builds are in BackPressedCallbackUncalled.kt.
            6, 7, 11 -> Unit
            else -> {
                // Every kind not listed above, such as 5 or 8, lands here and expects a
                // BrimeVioActivity.
                val event = CallHelpers.createJsonObject("type", "back")
                val activity: Activity = target as com.zalnerix.chat.presentation.activities.BrimeVioActivity
                TrackingService.trackEvent(activity, "eka_bot", event)
                activity.finish()
            }
        }
    }
}
