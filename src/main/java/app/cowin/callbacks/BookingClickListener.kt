/*
 * Click handler for the booking screen in which every branch finishes the activity. Kind 0 closes
 * it directly, while any other kind first records a cowin_confirm_click analytics event of type
 * show_all.
 */
package app.cowin.callbacks

import app.analytics.AppUtils.trackEvent
import android.view.View
import eka.care.cowin.ui.activity.CowinAppointmentBookingActivity
import org.json.JSONObject

// `kind` selects which of the booking screen's click actions this instance runs.
class BookingClickListener(val activity: CowinAppointmentBookingActivity, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                activity.finish()
            }

            else -> {
                val clickEvent = JSONObject()
                clickEvent.put("type", "show_all")
                trackEvent(activity, "cowin_confirm_click", clickEvent)
                activity.finish()
            }
        }
    }
}
