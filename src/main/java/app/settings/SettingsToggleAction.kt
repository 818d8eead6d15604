/*
 * Handles a toggle on the notification settings screen; only kind 0 uses the Boolean, while the
 * other kinds ignore it and open a system settings screen.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.analytics.AppUtils
import app.res.strings.SecurePreferences
import com.cysalix.eka.notifications.ui.activity.NotificationSettingsActivity
import org.json.JSONObject

class SettingsToggleAction(
    private val activity: NotificationSettingsActivity,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        when (kind) {
            0 -> {
                AppUtils.trackEvent(
                    activity,
                    "notification_settings_click",
                    JSONObject().apply {
                        put("type", if (isEnabled) "enable" else "disable")
                    }
                )
                val ctx = activity
                // Initialization with the activity comes before putValue, which stores the toggle
                // value under enable_notification.
                SecurePreferences.initialize(ctx)
                SecurePreferences.putValue(isEnabled, "enable_notification")
            }

            1 -> {
                val intent = Intent().apply {
                    // Opens the system list of battery optimization settings rather than a per-app
                    // request.
                    action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                }
                activity.startActivity(intent)
            }

            else -> {
                // Asks the system to grant exact-alarm scheduling for the package named in the
                // URI.
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                    data = Uri.parse("package:eka.care")
                }
                activity.startActivity(intent)
            }
        }
    }
}
