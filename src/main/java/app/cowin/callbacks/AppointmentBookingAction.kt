/*
 * Routes asynchronous results from the booking screen to a handler chosen by kind, casting the
 * untyped argument to the type that handler expects. Kind 0 starts phone-number authentication
 * through the activity's result launcher. Kinds 1 and 2 save the activity's appointmentModel into
 * AppointmentStore and into a JSON payload, then navigate to vax_manage. Kind 3 shows or dismisses
 * a loading dialog kept in activity.helper, and any other kind reports an error and closes the
 * screen.
 */
package app.cowin.callbacks

import android.content.Intent
import android.graphics.Color
import android.widget.Toast
import app.base.AppBridge
import com.google.gson.Gson
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import dialogs.DottedDialogFragment
import eka.care.cowin.model.response.AppointmentResponse
import eka.care.cowin.model.response.ScheduleAppointmentResponse
import eka.care.cowin.ui.activity.CowinAppointmentBookingActivity
import eka.care.cowin.ui.activity.CowinPhoneNumberActivity
import org.json.JSONObject
import app.resources6.AppointmentStore

// `kind` selects which of the booking screen's result handlers this instance runs.
class AppointmentBookingAction(val activity: CowinAppointmentBookingActivity, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // A non-Boolean argument throws ClassCastException here; only true launches the
                // phone-number screen, and false does nothing.
                val booleanValue: Boolean = obj as Boolean
                if (booleanValue) {
                    val intent = Intent(activity, CowinPhoneNumberActivity::class.java)
                    intent.putExtra("isVaccineFlow", true)
                    intent.putExtra("requestAuth", true)
                    activity.activityResultLauncher.launch(intent)
                }
            }

            1 -> {
                val scheduleAppointmentResponse = obj as ScheduleAppointmentResponse
                // The server-assigned id is written into the model before serialising, so both the
                // JSON and the stored selection carry it. If appointmentModel is null, the safe
                // call skips the write and Gson serialises null.
                activity.appointmentModel?.appointment_id = scheduleAppointmentResponse.appointmentId
                val json: String = Gson().toJson(activity.appointmentModel)
                AppointmentStore.selectedAppointment = activity.appointmentModel
                val jSONObject = JSONObject()
                jSONObject.put("cowinAppointmentDetails", json)
                jSONObject.put("cowinSlot", activity.selectedSlot)
                jSONObject.put(
                    "cowinAppointmentId",
                    scheduleAppointmentResponse.appointmentId
                )
                (activity.application as AppBridge).navigateTo(
                    activity,
                    "vax_manage",
                    jSONObject
                )
            }

            // Unlike kind 1, the appointment id comes from the cowinAppointmentId extra of the
            // intent that opened this screen, so it is null when that extra was not supplied.
            2 -> {
                val appointmentResponse = obj as AppointmentResponse?
                val stringExtra = activity.intent.getStringExtra("cowinAppointmentId")
                val json: String = Gson().toJson(activity.appointmentModel)
                AppointmentStore.selectedAppointment = activity.appointmentModel
                val cowinDetails = JSONObject()
                cowinDetails.put("cowinAppointmentDetails", json)
                cowinDetails.put("cowinSlot", activity.selectedSlot)
                cowinDetails.put("cowinAppointmentId", stringExtra)
                (activity.application as AppBridge).navigateTo(
                    activity,
                    "vax_manage",
                    cowinDetails
                )
            }

            3 -> {
                val booleanValue2: Boolean = obj as Boolean
                if (booleanValue2) {
                    // Each true result replaces the reference in helper, so a false result
                    // dismisses only the most recently shown dialog. When helper is null, nothing
                    // is dismissed.
                    activity.helper = DottedDialogFragment()
                    val dottedDialogFragment: DottedDialogFragment = activity.helper!!
                    dottedDialogFragment.backgroundColor = Color.parseColor("#FFFFFF")
                    dottedDialogFragment.backgroundAlpha = 1.0f
                    dottedDialogFragment.dotSize = 32
                    dottedDialogFragment.show(
                        activity.supportFragmentManager,
                        "DOTTED_DIALOG_FRAGMENT"
                    )
                } else {
                    activity.helper?.dismiss()
                }
            }

            else -> {
                // The argument is treated as a nullable error message, and the screen is closed
                // after the toast, so any error routed here ends the booking flow.
                val message = obj as String?
                (activity.binding.primaryCta as EkaButtonMedium).hideLoading()
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                activity.finish()
            }
        }
    }
}
