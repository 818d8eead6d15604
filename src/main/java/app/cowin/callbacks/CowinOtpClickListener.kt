/*
 * A click listener for the OTP screen whose behaviour is fixed by the action code given at
 * construction. Code 0 only closes the screen, and code 1 logs a change-number event and then
 * closes it. Any other code logs a resend event, clears the OTP field, calls activity.startT() and
 * asks for a fresh OTP through one of several view model paths. All the state it needs is read
 * from the activity: binding, mobileNum, the flow flags and cowinViewModel.
 */
package app.cowin.callbacks

import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils
import app.certificate.vaccinationOtpCoroutine
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import eka.care.cowin.ui.activity.CowinOTPActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class CowinOtpClickListener(
    private val activity: CowinOTPActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            // Change-number and resend both log the event name cowin_clicks, and only the type
            // field tells them apart.
            1 -> {
                val reqJSON = JSONObject()
                reqJSON.put(
                    "type",
                    "cowin_change_number"
                )
                AppUtils.trackEvent(
                    activity,
                    "cowin_clicks",
                    reqJSON
                )
                activity.finish()
            }
            else -> {
                val reqJSON = JSONObject()
                reqJSON.put(
                    "type",
                    "cowin_resend_otp"
                )
                AppUtils.trackEvent(
                    activity,
                    "cowin_clicks",
                    reqJSON
                )
                (activity.binding.otpInput as SixDigitOtpTextView).setOTP("")
                activity.startT()
                // The flags are checked in order, so onboarding wins over isAlternateFlow, which
                // wins over isVaccineFlow. The second argument is true in every path except the
                // last fallback, which passes false.
                if (activity.onboarding) {
                    activity.cowinViewModel.downloadCertificate(activity.mobileNum, true)
                } else if (activity.isAlternateFlow) {
                    val cowinViewModel = activity.cowinViewModel
                    val mobileNum = activity.mobileNum
                    // loading is set to true on the calling thread before the coroutine starts.
                    // The view model and number are first read into locals, so the coroutine uses
                    // the values present at click time.
                    cowinViewModel.loading.setValue(true)
                    // The request runs in viewModelScope, so it is tied to the view model's
                    // lifetime, not the activity's.
                    cowinViewModel.viewModelScope.launch {
                        cowinViewModel.vaccinationOtpCoroutine(mobileNum)
                    }
                } else if (activity.isVaccineFlow) {
                    activity.cowinViewModel.fetchVaccineCertificate(activity.mobileNum, true)
                } else {
                    activity.cowinViewModel.fetchVaccineCertificate(activity.mobileNum, false)
                }
            }
        }
    }
}
