/*
 * Work posted to the main looper with a delay. Variant 0 runs 3000 ms after the success view
 * appears: it calls getNavigationIntent for "abha" with UHI tab 1 and the settings tooltip, then
 * finishes. Other variants dismiss the snackbar 5000 ms after it is shown.
 */
package app.abha.callbacks

import app.base.AppBridge
import eka.care.uhi.presentation.ui.activity.VerifyConsentPinActivity
import navigation.NavigationResultCallback
import org.json.JSONObject

class VerifyConsentPinDelayedAction(private val activity: VerifyConsentPinActivity, private val variant: Int) : Runnable {
    override fun run() {
        when (variant) {
            0 -> {
                val extras = JSONObject()
                extras.put("uhiTabIndex", 1)
                extras.put("showSettingsTooltip", true)
                // Precondition: the application must implement AppBridge, because this cast is
                // unchecked and throws otherwise.
                val common = activity.application as AppBridge
                common.getNavigationIntent(activity, "abha", extras, NavigationResultCallback(activity, 17))
                activity.finish()
            }
            else -> {
                activity.snackbar.dismiss()
            }
        }
    }
}
