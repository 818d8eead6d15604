/*
 * Handles results for the transfer mobile number screen, as a function and as a LiveData Observer
 * whose onChanged forwards to invoke. Action 0 ignores data, shows the logout_mesaage string and
 * relaunches phone-number entry. Action 1 takes an OTP response, and any other value takes an
 * error message String. Both of the last two are posted to the main handler with a 250 ms delay.
 */
package app.cowin.callbacks

import app.analytics.AppUtils
import android.content.Intent
import android.widget.Toast
import com.applovin.impl.sdk.utils.I_2
import eka.care.cowin.model.response.TransferBeneficiaryGenerateOTPResponse
import eka.care.cowin.ui.activity.CowinPhoneNumberActivity
import eka.care.cowin.ui.activity.TransferBenefMobNumActivity
import org.json.JSONObject
import com.cysalix.eka.R

class TransferBenefMobNumResultCallback(private val activity: TransferBenefMobNumActivity, private val action: Int) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }


    override fun invoke(data: Any?) {
        when (action) {
            0 -> {
                activity.apply {
                    // helper may be null, hence the safe call before the toast.
                    helper?.dismissAllowingStateLoss()
                    Toast.makeText(this, getString(R.string.logout_mesaage), Toast.LENGTH_LONG).show()
                    val intent = Intent(this, CowinPhoneNumberActivity::class.java)
                    intent.putExtra("requestAuth", true)
                    intent.putExtra("isVaccineFlow", true)
                    // Launching through activityResultLauncher returns the result to this
                    // activity, with requestAuth and isVaccineFlow passed as true extras.
                    activityResultLauncher.launch(intent)
                }
            }

            1 -> {
                val response = data as TransferBeneficiaryGenerateOTPResponse
                activity.mainHandler.postDelayed(I_2(20, activity, response), 250L)
            }

            else -> {
                val message = data as String
                // The api_error event is tracked at once, before the delayed handling posted
                // below.
                AppUtils.trackEvent(activity, "api_error", JSONObject().apply {
                    put("type", message)
                })

                activity.mainHandler.postDelayed(I_2(19, activity, message), 250L)
            }
        }
    }
}
