/*
 * A function-typed callback for the phone-number screen, where the action code picks how the
 * untyped value is cast and handled. Code 0 opens the string value through navigateTo with
 * web_view, and code 1 handles a generate-OTP response. Code 2 switches the login button's loading
 * state, and any other code shows an error message. Every branch returns Unit so the class fits
 * (Any?) -> Any. The value must have the type its action expects, or the cast throws
 * ClassCastException.
 */
package app.cowin.callbacks

import android.content.Intent
import android.widget.Toast
import app.resources6.StringResources
import app.base.AppBridge
import com.cysalix.eka.widgets.view.button.LoginButton
import eka.care.cowin.model.response.CowinGenerateOTPResponse
import eka.care.cowin.ui.activity.CowinOTPActivity
import eka.care.cowin.ui.activity.CowinPhoneNumberActivity
import org.json.JSONObject

internal class CowinPhoneNumberCallback(
    private val activity: CowinPhoneNumberActivity,
    private val action: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (action) {
            0 -> {
                val content = value as String
                val extras = JSONObject()
                extras.put("url", content)
                extras.put("toolbar", false)
                (activity.application as AppBridge).navigateTo(
                    activity,
                    "web_view",
                    extras,
                )
                return Unit
            }
            1 -> {
                val cowinGenerateOTPResponse = value as CowinGenerateOTPResponse
                // An open cowinState dialog is dismissed with state loss allowed, so the dismiss
                // also works after the activity has saved its state.
                activity.cowinState?.let {
                    activity.cowinState!!.dismissAllowingStateLoss()
                }
                // The whole response is ignored unless userEnteredNumber has been initialized; in
                // that case the button and dialog handling below is skipped too.
                if (activity.isUserEnteredNumberInitialized) {
                    (activity.binding.loginButton as LoginButton).setLoading(false)
                    // A null transactionId counts as failure: the common error message is shown
                    // and the OTP screen is not opened.
                    if (cowinGenerateOTPResponse.transactionId == null) {
                        Toast.makeText(
                            activity,
                            activity.getString(StringResources.common_error_msg),
                            Toast.LENGTH_LONG,
                        ).show()
                    } else {
                        // The extra keys cowinTransID, cowinMobile, cowinMobileSelf, onboarding
                        // and isVaccineFlow form the hand-off to CowinOTPActivity. Renaming one
                        // here needs the matching change where that activity reads it. The consent
                        // flag travels under cowinMobileSelf.
                        val intent = Intent(activity, CowinOTPActivity::class.java)
                        intent.putExtra("cowinTransID", cowinGenerateOTPResponse.transactionId)
                        intent.putExtra("cowinMobile", activity.userEnteredNumber)
                        intent.putExtra("cowinMobileSelf", activity.consentChecked)
                        intent.putExtra("onboarding", activity.onboarding)
                        intent.putExtra("isVaccineFlow", activity.vaccineFlow)
                        // The vaccine and onboarding flows hand the intent to resultLauncher
                        // instead of calling startActivity directly.
                        if (activity.vaccineFlow || activity.onboarding) {
                            activity.resultLauncher.a(intent)
                        } else {
                            activity.startActivity(intent)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                // A true value turns on the login button's loading state, and false turns it off.
                val isLoading = value as Boolean?
                if (isLoading as Boolean) {
                    (activity.binding.loginButton as LoginButton).setLoading(true)
                } else {
                    (activity.binding.loginButton as LoginButton).setLoading(false)
                }
                return Unit
            }
            else -> {
                // Error path: the value is the message text and may be null. The dialog is
                // dismissed and loading stopped before the toast, so the button is usable again.
                val msg = value as String?
                activity.cowinState?.let {
                    activity.cowinState!!.dismissAllowingStateLoss()
                }
                (activity.binding.loginButton as LoginButton).setLoading(false)
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                return Unit
            }
        }
    }
}
