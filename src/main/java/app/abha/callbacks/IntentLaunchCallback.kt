/*
 * Starts the intent it is given when used as the callback for AppBridge.getNavigationIntent from
 * the consent PIN screen; the second argument is ignored. LAUNCHER adds REORDER_TO_FRONT and
 * launches through activityResultLauncher, so the result comes back to the screen. Both restart
 * kinds, and any other kind, start the intent with CLEAR_TOP and SINGLE_TOP.
 */
package app.abha.callbacks

import android.content.Intent
import eka.care.uhi.presentation.ui.activity.SetConsentPinActivity

class IntentLaunchCallback(
    private val activity: SetConsentPinActivity,
    private val kind: Int
) : (Intent, ArrayList<*>) -> Unit {

    companion object {
        const val LAUNCHER = 0
        const val RESTART_AFTER_RESET = 1
        const val RESTART_AFTER_EXISTING_PIN = 2
    }

    override fun invoke(nextIntent: Intent, unused: ArrayList<*>) {
        when (kind) {
            LAUNCHER -> {
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                activity.activityResultLauncher.launch(nextIntent)
            }
            RESTART_AFTER_RESET -> {
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(nextIntent)
            }
            else -> {
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(nextIntent)
            }
        }
    }
}
