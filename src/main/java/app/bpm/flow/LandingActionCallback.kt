package app.bpm.flow

import app.analytics.AppUtils
import app.ui.compose.handleCtaClick
import com.cysalix.bpm.ui.activity.BpmLandingActivity
import com.cysalix.eka.base.model.CTA
import org.json.JSONObject

/**
 * Modes 0 and 3 start the measurement, mode 1 buys the pass, mode 2 shows an interstitial first.
 */
class LandingActionCallback(
    private val activity: BpmLandingActivity,
    private val mode: Int
) : () -> Unit {

    /**
     * Mode 3 is the follow-up that runs after the ad, and it does the same as mode 0.
     */
    override fun invoke() {
        when (mode) {
            0 -> activity.launchBpmActivity()
            1 -> {
                val extras = JSONObject()
                extras.put("type", "buy_pass")
                AppUtils.trackEvent(activity, "paywall_bottom_sheet", extras)
                // handleCtaClick routes on the CTA action and data keys, so they must stay as
                // written.
                handleCtaClick(
                    activity,
                    CTA(
                        action = "eka_pass",
                        data = mapOf("name" to "bpm", "source" to "bpm")
                    )
                )
            }
            2 -> {
                val extras = JSONObject()
                extras.put("type", "watch_ad")
                AppUtils.trackEvent(activity, "paywall_bottom_sheet", extras)
                // Mode 3 is passed so the measurement launches once the ad flow returns.
                activity.binding.interstitialAd.showAd(
                    "bpm_interstitial",
                    LandingActionCallback(activity, 3)
                )
            }
            else -> activity.launchBpmActivity()
        }
    }
}
