/*
 * A click handler for the coins screen whose behaviour is fixed by the kind given at construction.
 * Kind 1 sends a close event, sets RESULT_OK and finishes. Kind 0 sends a proceed event, asks the
 * application for the "eka_coins" navigation intent, hands the result to IntentDispatcher and
 * finishes. Any other kind sets RESULT_OK and finishes with no event.
 */
package app.profile.deletion

import android.app.Activity
import app.analytics.AppUtils
import app.ui.screens.IntentDispatcher
import app.base.AppBridge
import com.cysalix.eka.user.ui.activity.CoinsAnimationActivity
import org.json.JSONObject

class CoinsClickAction(
    val activity: CoinsAnimationActivity, val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> {
                AppUtils.trackEvent(
                    this.activity, "coins_earning_click", JSONObject().put("type", "close")
                )
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            0 -> {
                AppUtils.trackEvent(
                    this.activity,
                    "coins_intro_click",
                    JSONObject().put("type", "proceed")
                )
                val application = activity.application as AppBridge
                application.getNavigationIntent(
                    activity,
                    "eka_coins",
                    JSONObject(),
                    { intent, intents -> IntentDispatcher(activity, 7)(intent, intents) }
                )
                // No setResult runs on this path, so the caller receives the default
                // RESULT_CANCELED.
                activity.finish()
            }

            else -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
