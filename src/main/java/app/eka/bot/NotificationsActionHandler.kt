/*
 * Handles taps on the notifications screen by kind, either closing it or logging the tap and going
 * to settings.
 */
package app.eka.bot

import app.analytics.AppUtils.logEvent
import com.cysalix.eka.notification.OrbiNavigator
import com.cysalix.eka.presentation.ui.activity.NotificationsActivity

/**
 * Kind 0 closes the screen, any other kind opens the settings.
 */
class NotificationsActionHandler(
    private val activity: NotificationsActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            else -> {
                // The click is logged before navigating, with the activity as the context.
                logEvent(activity, "setting_click", null)
                OrbiNavigator.navigateTo(activity, "settings", null)
            }
        }
    }
}
