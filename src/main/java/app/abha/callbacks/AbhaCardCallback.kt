/*
 * Adapts activity events to single-argument callbacks, picking the branch by the fixed kind. Kind
 * 0 and a failed login status send the user to the session-expired screen, and any other kind
 * shows the argument as a short toast.
 */
package app.abha.callbacks

import android.widget.Toast
import app.abha.ui2.KycOptionsBottomSheet
import eka.care.uhi.data.remote.model.response.LoginStatusResponse
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity

class AbhaCardCallback(
    val activity: AbhaCardActivity,
    val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(param: Any?): Any {
        when (kind) {
            0 -> {
                // The cast only checks the argument's type; a null or a Boolean passes, and
                // anything else throws ClassCastException before navigation.
                param as Boolean?
                activity.navigateToSessionExpired()
            }
            1 -> {
                val loginStatus = param as LoginStatusResponse
                // A null loggedIn counts as not logged in, because only an exact true passes, so
                // the branch takes the else path.
                if (loginStatus.loggedIn == true) {
                    // Never assigned, so the KYC sheet is not shown from here
                    val contextKycFlow: String? = null

                    if (contextKycFlow == "contextKycFLow") {
                        val sheet = KycOptionsBottomSheet()
                        sheet.listener = activity
                        sheet.show(activity.supportFragmentManager, "ABHA_KYC_BOTTOM_SHEET")
                    }
                } else {
                    activity.navigateToSessionExpired()
                }
            }
            else -> {
                // A null argument passes the nullable cast, but any non-String argument throws
                // ClassCastException.
                Toast.makeText(activity, param as String?, Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }
}
