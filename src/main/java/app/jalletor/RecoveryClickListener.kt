/*
 * Handles the recovery screen's clicks by mode: mode 0 closes the activity, and any other mode
 * logs a forgot-key event and opens the lost-key screen.
 */
package app.jalletor

import app.analytics.AppUtils
import android.content.Intent
import android.view.View
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorLostKeyActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorRecoveryActivity
import org.json.JSONObject
import com.cysalix.eka.R

class RecoveryClickListener(private val activity: JalleTorRecoveryActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                val properties = JSONObject()
                properties.put("type", "forgot_key")
                AppUtils.logEvent(activity, "recovery_page_clicks", properties)
                activity.startActivity(Intent(activity, JalleTorLostKeyActivity::class.java))
                // Overrides the transition of the activity just started, so the lost-key screen
                // slides up while the recovery screen holds.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.hold)
            }
        }
    }
}
