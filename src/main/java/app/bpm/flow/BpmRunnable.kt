/*
 * Kind 0 routes to "bpm" through the application, which must be an AppBridge or the cast throws.
 * Any other kind ends the measurement with the image processor's current status text.
 */
package app.bpm.flow

import app.base.AppBridge
import com.cysalix.bpm.ui.activity.BpmActivity

/** Runnable for [BpmActivity]; [kind] selects the action. */
class BpmRunnable(@JvmField val activity: BpmActivity, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                BpmActivity.TAG
                val appBridge = activity.application as AppBridge
                appBridge.navigateTo(activity, "bpm", null)
            }
            else -> {
                BpmActivity.TAG
                val imageProcessor = activity.imageProcessor
                activity.finishMeasurement(imageProcessor.statusText)
            }
        }
    }
}
