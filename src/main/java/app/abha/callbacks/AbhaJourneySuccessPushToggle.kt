/*
 * Sets the WebEngage device push flag through the application object. Each branch looks the
 * application up again, casts it with as? and returns early when the cast yields null. No value is
 * returned, so callers cannot tell whether the flag was actually set.
 */
package app.abha.callbacks

import app.base.AppBridge
import eka.care.uhi.presentation.ui.activity.AbhaJourneySuccessActivity

/**
 * Variant 0 enables device push, and every other variant disables it. If the application does not
 * implement AppBridge, nothing happens.
 */
class AbhaJourneySuccessPushToggle(private val activity: AbhaJourneySuccessActivity, private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                val application = activity.application
                val common = application as? AppBridge
                if (common == null) return
                common.setWebEngageDevicePush(true)
            }
            1 -> {
                val application = activity.application
                val common = application as? AppBridge
                if (common == null) return
                common.setWebEngageDevicePush(false)
            }
            else -> {
                val application = activity.application
                val common = application as? AppBridge
                if (common == null) return
                common.setWebEngageDevicePush(false)
            }
        }
    }
}
