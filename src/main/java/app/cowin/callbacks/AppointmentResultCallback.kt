/*
 * Turns data from the appointment screen into screen actions, with kind choosing the branch: a
 * scheduled appointment, an appointment response, a loading flag or an error message. Kinds 0 and
 * 1 finish the activity with RESULT_OK and the appointment id in the "cowinAppointmentId" extra.
 * The error branch finishes it after a toast. Kind 2 only shows or hides a dialog kept in
 * activity.helper.
 */
package app.cowin.callbacks

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.Toast
import dialogs.DottedDialogFragment
import eka.care.cowin.model.response.AppointmentResponse
import eka.care.cowin.model.response.ScheduleAppointmentResponse
import eka.care.cowin.ui.activity.AppointmentProgressActivity

class AppointmentResultCallback(
    val activity: AppointmentProgressActivity,
    val kind: Int
) : (Any?) -> Any?, androidx.lifecycle.Observer<Any?> {
    /**
     * Lets one instance act as both a LiveData observer and a plain function; both paths run the
     * same branch.
     */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast throws if the value has another type, so each kind must be paired with
                // data of the matching type.
                val response = obj as ScheduleAppointmentResponse
                activity.appointment?.appointment_id = response.appointmentId
                val data = Intent()
                data.putExtra("cowinAppointmentId", response.appointmentId)
                // The caller reads the new id from the
                // "cowinAppointmentId" extra.
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
                return kotlin.Unit

            }

            1 -> {
                obj as AppointmentResponse
                // The id returned comes from the intent that started the activity, not from the
                // response.
                val appId = activity.intent.getStringExtra("cowinAppointmentId")
                val data = Intent()
                data.putExtra("cowinAppointmentId", appId)
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
                return kotlin.Unit

            }

            2 -> {
                if (obj as Boolean) {
                    // The dialog is stored on the activity so a later false value can dismiss this
                    // same one; a false value before any true finds helper null and does nothing.
                    activity.helper = DottedDialogFragment().apply {
                        backgroundColor = Color.parseColor("#FFFFFF")
                        dimAmount = 1.0f
                        cornerRadius = 32
                    }
                    activity.helper?.show(activity.supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                } else {
                    activity.helper?.dismiss()
                }
                return kotlin.Unit

            }

            else -> {
                val errorMsg = obj as String?
                Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show()
                activity.finish()
                return kotlin.Unit

            }
        }
    }
}
