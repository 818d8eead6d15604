/*
 * Handles taps on the appointment timer screen's buttons. Each tap logs a "Vacine_timer_clicks"
 * event with its type, cancels the activity's timer if there is one and finishes the activity.
 */
package app.cowin.callbacks

import android.view.View
import app.analytics.AppUtils
import eka.care.cowin.ui.activity.AppointmentProgressActivity
import org.json.JSONObject

class AppointmentTimerClickListener(
    val activity: AppointmentProgressActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val properties = JSONObject()
                properties.put("type", "Cancel")
                AppUtils.trackEvent(activity, "Vacine_timer_clicks", properties)
                activity.timer?.cancel()
                activity.finish()
            }

            1 -> {
                val properties = JSONObject()
                properties.put("type", "Change_slot")
                AppUtils.trackEvent(activity, "Vacine_timer_clicks", properties)
                activity.timer?.cancel()
                // The result code is the activity's totalDoses value rather than RESULT_OK, so the
                // caller receives that number as the code.
                activity.setResult(activity.totalDoses)
                activity.finish()
            }

            else -> {
                val properties = JSONObject()
                properties.put("type", "Cancel")
                AppUtils.trackEvent(activity, "Vacine_timer_clicks", properties)
                activity.timer?.cancel()
                activity.finish()
            }
        }
    }
}
