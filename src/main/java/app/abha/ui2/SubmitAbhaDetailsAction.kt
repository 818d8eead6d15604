package app.abha.ui2

import app.analytics.AppUtils
import app.res.strings.UserSession
import eka.care.uhi.data.remote.model.request.UserRegistrationReq
import org.json.JSONObject
import java.util.Locale

/**
 * Both kinds send the same registration request.
 */
class SubmitAbhaDetailsAction(val owner: AbhaDetailsFragment, val kind: Int) :
    Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> owner.run {
                val context = requireContext()
                AppUtils.trackEvent(
                    context,
                    "abha_details_clicks",
                    JSONObject().put("type", "submit_abha_details")
                )
                // Registration runs only when hasInputErrors() returns false. Lowercasing uses
                // Locale.ROOT, so the result does not depend on the device language. drop(3)
                // drops the first three characters of the mobile: "+919876543210" becomes
                // "9876543210", and a mobile shorter than three characters becomes empty.
                if (!hasInputErrors()) viewModel.registerUser(
                    UserRegistrationReq(
                        sessionId,
                        healthId?.lowercase(Locale.ROOT),
                        UserSession.getCurrentUser()?.mobile?.drop(3),
                        gender,
                        address,
                        day.toString(),
                        month.toString(),
                        year.toString(),
                        name,
                        "",
                        "",
                        "",
                        "",
                        "",
                        pincode
                    )
                )
            }
            else -> owner.run { if (!hasInputErrors()) viewModel.registerUser(
                UserRegistrationReq(
                    sessionId,
                    healthId?.lowercase(Locale.ROOT),
                    UserSession.getCurrentUser()?.mobile?.drop(3),
                    gender,
                    address,
                    day.toString(),
                    month.toString(),
                    year.toString(),
                    name,
                    "",
                    "",
                    "",
                    "",
                    "",
                    pincode
                )
            ) }
        }
    }
}
