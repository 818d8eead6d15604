/*
 * Routes results from the appointment confirmation screen to a handler selected by kind. Kind 0
 * launches phone-number authentication through resultLauncher, and kind 1 toggles the activity's
 * dotted loading dialog. Kind 2 opens the appointment slip in the pdf route, and any other kind
 * shows an error toast while keeping the screen open.
 */
package app.cowin.callbacks

import android.content.Intent
import android.widget.Toast
import app.base.AppBridge
import eka.care.cowin.model.response.GetAppointmentSlipResponse
import eka.care.cowin.ui.activity.CowinAppointmentConfirmationActivity
import eka.care.cowin.ui.activity.CowinPhoneNumberActivity
import org.json.JSONObject

// `kind` selects which of the confirmation screen's result handlers this instance runs.
class AppointmentConfirmationAction(val activity: CowinAppointmentConfirmationActivity, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val booleanValue: Boolean = obj as Boolean
                if (booleanValue) {
                    val intent = Intent(activity, CowinPhoneNumberActivity::class.java)
                    intent.putExtra("isVaccineFlow", true)
                    intent.putExtra("requestAuth", true)
                    activity.resultLauncher.launch(intent)
                }
            }

            1 -> {
                val booleanValue2: Boolean = obj as Boolean
                if (booleanValue2) {
                    activity.showDottedDialog()
                } else {
                    activity.dottedDialogFragment?.dismiss()
                }
            }

            2 -> {
                val getAppointmentSlipResponse = obj as GetAppointmentSlipResponse
                // The dialog is dismissed before either outcome. It therefore closes even when the
                // response has neither an error nor files, and in that case nothing else happens.
                activity.dottedDialogFragment?.dismiss()
                // An error string takes priority, so a response carrying both an error and files
                // only shows the toast.
                if (!getAppointmentSlipResponse.error.isNullOrEmpty()) {
                    Toast.makeText(
                        activity,
                        getAppointmentSlipResponse.error,
                        Toast.LENGTH_LONG
                    ).show()
                } else if (!getAppointmentSlipResponse.files.isNullOrEmpty()) {
                    val jSONObject = JSONObject()
                    // Only the first file's assetUrl is passed on; files was checked as non-empty,
                    // so the !! and index 0 are reached only with at least one element.
                    jSONObject.put("url", getAppointmentSlipResponse.files!![0].assetUrl)
                    jSONObject.put("viewerFromFiles", true)
                    (activity.application as AppBridge).navigateTo(
                        activity,
                        "pdf",
                        jSONObject
                    )
                }
            }

            else -> {
                val message = obj as String?
                activity.dottedDialogFragment?.dismiss()
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
