/*
 * Handles results on the OTP verify screen of a beneficiary transfer; unlike the sibling result
 * callbacks, it is only a (Any?) -> Unit, not a LiveData Observer. Action 0 expects a
 * TransferBeneficiaryResponse, 1 an error String, and any other value a
 * TransferBeneficiaryGenerateOTPResponse. A value of the wrong type fails at the cast.
 */
package app.cowin.callbacks

import app.analytics.AppUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.applovin.impl.sdk.utils.I_2
import eka.care.cowin.model.response.TransferBeneficiaryGenerateOTPResponse
import eka.care.cowin.model.response.TransferBeneficiaryResponse
import eka.care.cowin.ui.activity.TransferBenefOTPVerifyActivity
import org.json.JSONObject

class TransferBenefOTPVerifyResultCallback(private val activity: TransferBenefOTPVerifyActivity, private val action: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (action) {
            0 -> {
                val response = data as TransferBeneficiaryResponse
                activity.apply {
                    // dottedDialogFragment is called without a safe call, unlike the nullable
                    // dialogs elsewhere, and success swaps the content for the loading animation.
                    dottedDialogFragment.dismissAllowingStateLoss()
                    binding.content.visibility = View.GONE
                    binding.loadingAnimation.visibility = View.VISIBLE
                }
            }

            1 -> {
                val message = data as String
                activity.apply {
                    AppUtils.trackEvent(activity, "api_error", JSONObject().apply {
                        put("type", message)
                    })
                    dottedDialogFragment.dismissAllowingStateLoss()
                    // The message appears both as a centred long toast and as a snackbar on the
                    // root view.
                    val toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                    AppUtils.showSnackbar(binding.root, message)
                }
            }

            else -> {
                val response = data as TransferBeneficiaryGenerateOTPResponse
                // The OTP response is wrapped in I_2 with 21 and the activity, then posted to
                // mainHandler to run 250 ms later.
                activity.mainHandler.postDelayed(I_2(21, activity, response), 250L)
            }
        }
    }
}
