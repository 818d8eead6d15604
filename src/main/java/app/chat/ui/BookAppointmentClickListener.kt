/*
 * Handles a tap on a book-appointment row. If the appointment has a CTA, the click passes it to
 * the holder's CtaHandler. The holder supplies both the Context and that handler.
 */
package app.chat.ui

import android.view.View
import app.analytics.AppUtils
import com.cysalix.eka.base.model.BookDoctorAppointment
import org.json.JSONObject

class BookAppointmentClickListener(
    val appointment: BookDoctorAppointment,
    val adapter: BookAppointmentViewHolder,
    position: Int,
    val action: Int
) : View.OnClickListener {

    /**
     * The constructor's position is not stored, so this handler never reads it.
     */
    override fun onClick(v: View?) {
        // Action 0 tracks the click before handling the CTA; any other action only handles it
        when (action) {
            0 -> {
                // With a null cta nothing happens: no event is logged and no handler is called.
                appointment.cta?.let {
                    val json = JSONObject()
                    // The CTA's title is reported as the event's "type" field.
                    json.put("type", it.title)
                    // The event is logged with the holder's context before the CTA is handed on.
                    AppUtils.trackEvent(adapter.context,"sa_thank_you_click",json)
                    adapter.listener.handleCta(it)
                }
            }
            else -> {
                appointment.cta?.let {
                    adapter.listener.handleCta(it)
                }
            }
        }
    }
}
