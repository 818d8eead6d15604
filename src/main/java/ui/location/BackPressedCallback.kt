package ui.location

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import app.analytics.AppUtils as TrackingService
import app.obvolio.UpdateChatUserJob
import app.core.helpers.CallHelpers
import app.nav.Destinations
import app.ui.compose.handleCtaClick
import com.google.gson.Gson
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.PaymentCancelledActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import app.dralevio.DraleVioSignInFragment
import app.dralevio.GmailSyncedAccountsFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import org.json.JSONObject

/**
 * One back handler whose behaviour depends on kind. Target is cast to the type that kind expects,
 * so a mismatched pair throws ClassCastException only when back is pressed.
 */
class BackPressedCallback : OnBackPressedCallback {
    val kind: Int
    val target: Any
    /**
     * Gets kind 9, which passes this callback to the lambda so the lambda can disable or remove
     * it.
     */
    constructor(target: (OnBackPressedCallback) -> Unit, enabled: Boolean) : super(enabled) { kind = 9; this.target = target }
    // Always starts disabled; the enabled argument is not used.
    constructor(kind: Int, target: Any, enabled: Boolean) : super(false) { this.kind = kind; this.target = target }
    /**
     * Unlike the other constructors, this one always starts enabled.
     */
    constructor(target: Any, kind: Int) : super(true) { this.kind = kind; this.target = target }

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
                // Kind 2 finishes only after opening the cart_cta, or when parsing throws. With no
                // params extra, or no cart_cta key, the screen stays open.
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
            6 -> {
                val event = CallHelpers.createJsonObject("type", "back")
                val activity = target as BrimeVioActivity
                TrackingService.trackEvent(activity, "eka_bot", event)
                val session = activity.session
                // The chat user update is launched only when a session exists. finish() runs
                // either way.
                if (session != null) {
                    activity.viewModel.viewModelScope.launch(block = UpdateChatUserJob(session, null) as suspend CoroutineScope.() -> Unit)
                }
                activity.finish()
            }
            7 -> {
                val activity = target as LaunchpadActivity
                // The selection is cleared first. Back from any route other than home goes to
                // home, and only back on home closes the activity.
                activity.viewModel.setSelection(null)
                if (activity.navController.h() != Destinations.Home.route) {
                    activity.navigateTo("home", activity.navController)
                } else {
                    activity.finish()
                }
            }
            9 -> { (target as (OnBackPressedCallback) -> Unit).invoke(this) }
            10 -> { (target as DraleVioSignInFragment).showSignInSheet() }
            11 -> {
                val activity = (target as GmailSyncedAccountsFragment).requireActivity() as SyncRecordsFromGmailActivity
                activity.showAccounts(false)
            }
            else -> {
                val event = CallHelpers.createJsonObject("type", "back")
                val activity: Activity = target as com.zalnerix.chat.presentation.activities.BrimeVioActivity
                TrackingService.trackEvent(activity, "eka_bot", event)
                activity.finish()
            }
        }
    }
}
