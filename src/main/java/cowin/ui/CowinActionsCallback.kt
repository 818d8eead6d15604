/*
 * Runs one of several reactions on a confirmation fragment, chosen by callbackId, acting as a
 * one-argument function whose argument type depends on that id. Id 0 expects a Boolean and, when
 * true, launches the phone number activity with vaccine-flow and auth extras through the host
 * activity's result launcher. Id 1 shows the dotted loading dialog on true and dismisses it on
 * false. Id 2 expects an AppointmentResponse, and any other id dismisses the dialog and toasts the
 * argument as a nullable String. Each branch casts p1 unchecked, so an argument of the wrong type
 * makes the cast throw.
 */
package cowin.ui

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.widget.Toast
import app.base.AppBridge
import com.cysalix.eka.R
import dialogs.DottedDialogFragment
import eka.care.cowin.model.response.AppointmentResponse
import eka.care.cowin.ui.activity.CowinAppointmentConfirmationActivity
import eka.care.cowin.ui.activity.CowinPhoneNumberActivity

class CowinActionsCallback(private val ctx: CowinAppointmentConfirmationFragment, private val callbackId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(callbackId) {
            0 -> if (p1 as Boolean) with(ctx.requireActivity() as CowinAppointmentConfirmationActivity) {
                val intent = Intent(this, CowinPhoneNumberActivity::class.java)
                intent.putExtra("isVaccineFlow", true)
                intent.putExtra("requestAuth", true)
                this.resultLauncher.launch(intent)
            }
            1 -> if (p1 as Boolean) with(ctx) {
                // A new dialog replaces whatever the fragment's dottedDialog held and is shown
                // through the child fragment manager with its dot scale and size set.
                dottedDialog = DottedDialogFragment().apply { backgroundColor = Color.parseColor("#FFFFFF") }
                with(dottedDialog!!) {
                    dotScale = 1f
                    dotSize = 32
                    show(ctx.childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                }
            } else {
                dismissDottedDialog()
            }
            2 ->  with(ctx){
                val response = p1 as AppointmentResponse
                // On success the centred toast is shown, the app navigates to "tab_2" through
                // AppBridge and the host activity finishes; on failure only the response's error
                // is toasted.
                if (response.success) {
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.appointment_cancelled),
                        Toast.LENGTH_LONG
                    )
                        .apply { setGravity(Gravity.CENTER_VERTICAL, 0, 0);show(); (requireActivity().application as AppBridge).navigateTo(requireActivity(),"tab_2",null); requireActivity().finish() }
                } else Toast.makeText(
                    requireActivity(),
                    response.error,
                    Toast.LENGTH_LONG
                ).show()
            }
            else ->  {with(ctx){ dismissDottedDialog(); Toast.makeText(requireActivity(), p1 as String?, Toast.LENGTH_LONG).show() }}
        }
    }

    // The dialog exists only after a loading state of true has arrived
    private fun dismissDottedDialog() {
        // The fragment's dialog is null until a true has arrived, so a false that arrives first
        // does nothing.
        try {
            ctx.dottedDialog
        } catch (e: UninitializedPropertyAccessException) {
            null
        }?.dismiss()
    }
}
