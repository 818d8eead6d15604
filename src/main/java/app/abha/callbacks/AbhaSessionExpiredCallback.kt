/*
 * Routes the outcome of a session-expired flow by mode. Mode 0 stores the OTP transaction id on
 * the activity, mode 1 closes the activity with RESULT_OK, and any other mode treats the argument
 * as an error message that is shown, tracked and ends the activity with RESULT_CANCELED.
 */
package app.abha.callbacks

import android.app.Activity
import android.widget.Toast
import app.analytics.AppUtils
import eka.care.uhi.data.remote.model.response.GenerateOtpResponse
import eka.care.uhi.presentation.ui.activity.AbhaSessionExpiredActivity
import org.json.JSONObject

class AbhaSessionExpiredCallback(
    private val activity: AbhaSessionExpiredActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                // p0 must be a GenerateOtpResponse here, or the cast throws.
                activity.txnId = (p0 as GenerateOtpResponse).transactionId
            }
            1 -> {
                activity.binding.confirmButton.hideLoading()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> {
                // p0 must be a non-null String, or the cast throws before the loading state is
                // cleared or the activity is finished.
                val errorMsg = p0 as String
                activity.binding.confirmButton.hideLoading()
                Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
                AppUtils.trackEvent(
                    activity,
                    "abha_session_expired_error",
                    JSONObject().put("type", errorMsg)
                )
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
