/*
 * Closes the consent PIN screen after a delayed success message, with the variant choosing how.
 * Variants 0 and 1 return RESULT_OK with an empty Intent. Any other value asks AppBridge for the
 * "abha" navigation intent, which IntentLaunchCallback starts over a cleared stack, and then
 * finishes.
 */
package app.abha.callbacks

import android.app.Activity
import android.content.Intent
import app.base.AppBridge
import eka.care.uhi.presentation.ui.activity.SetConsentPinActivity
import org.json.JSONObject

class ConsentPinFinisher(
    private val activity: SetConsentPinActivity,
    private val variant: Int
) : Runnable {

    override fun run() = when (variant) {
        0 -> {
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        }
        1 -> {
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        }
        else -> {
            val bridge = activity.application as AppBridge
            bridge.getNavigationIntent(
                activity,
                "abha",
                JSONObject(),
                IntentLaunchCallback(activity, IntentLaunchCallback.RESTART_AFTER_RESET)
            )
            activity.finish()
        }
    }
}
