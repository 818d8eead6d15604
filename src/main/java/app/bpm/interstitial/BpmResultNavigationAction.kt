/*
 * Runs one of five no-argument actions for BpmResultActivity, chosen by variant. These are: log a
 * back event then go back, open the eka_pass page, go back without logging, handle a bpm CTA then
 * finish, or just finish.
 */
package app.bpm.interstitial

import app.analytics.AppUtils
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import app.ui.compose.handleCtaClick
import org.json.JSONObject

// No-argument callbacks of BpmResultActivity; variant selects which callback this instance is.
class BpmResultNavigationAction(val activity: BpmResultActivity, val variant: Int) :
    () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                val event = JSONObject()
                event.put("type", "back")
                AppUtils.logEvent(activity, "bpm_summary", event)
                // The event is logged before back is dispatched, so it is sent even when the back
                // press closes the activity.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            // The application must implement AppBridge, or this cast throws.
            1 -> {
                (activity.application as AppBridge).navigateTo(
                    activity,
                    "eka_pass",
                    JSONObject().put("source", "bpm_result").put("name", "bpm_result")
                )
            }

            2 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            3 -> {
                handleCtaClick(activity, CTA(null, null, "bpm"))
                activity.finish()
            }

            else -> {
                activity.finish()
            }
        }
    }

}
