/*
 * Wraps a menu callback so that a click also logs an analytics event, or, in the last branch,
 * shows an interstitial ad. Kind selects the event, and the secondary constructor fixes kind to 0.
 */
package app.profile2

import android.content.Context
import app.analytics.AppUtils
import app.abha.callbacks.AbhaSettingsClickCallback
import com.quarilin.admobs.component.EkaInterstitialAd
import org.json.JSONObject

class ProfileMenuAction(
    private val context: Context,
    private val callback: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    /**
     * The argument order is swapped relative to the primary constructor, and this form always
     * yields kind 0.
     */
    constructor(callback: () -> Unit, context: Context) : this(context, callback, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Unlike kinds 1 to 4, the callback runs before the event is logged.
                callback()
                AppUtils.trackEvent(
                    context,
                    "profile_switch_selection_clicks",
                    JSONObject().apply {
                        put("source", "home")
                        put("action", "new")
                    })
            }
            1 -> {
                // This is logged as profile_clicks, while kinds 2 to 4 use profile_click.
                AppUtils.trackEvent(
                    context,
                    "profile_clicks",
                    JSONObject().put("type", "delete_account")
                )
                callback()
            }
            2 -> {
                AppUtils.trackEvent(context, "profile_click", JSONObject().apply {
                    put("type", "language")
                })
                callback()
            }
            3 -> {
                AppUtils.trackEvent(context, "profile_click", JSONObject().apply {
                    put("type", "update_profile")
                })
                callback()
            }
            4 -> {
                AppUtils.trackEvent(context, "profile_click", JSONObject().apply {
                    put("type", "add_family")
                })
                callback()
            }
            else -> {
                // The callback is not called here; it is wrapped and handed to showAd under the
                // abha_interstitial placement.
                EkaInterstitialAd(
                    context
                ).showAd("abha_interstitial", AbhaSettingsClickCallback(2, callback))
            }
        }
    }
}
