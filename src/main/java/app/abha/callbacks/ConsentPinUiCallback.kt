/*
 * Turns view-model results for the consent PIN screen into UI changes, with the construction-time
 * kind saying what the single argument carries. Success kinds show the success panel, then post a
 * ConsentPinFinisher on the main looper so the screen closes a few seconds later. The loading kind
 * keeps its DottedDialogFragment in activity.pinHelper, and the error kind dismisses it from
 * there. Navigation goes through AppBridge.getNavigationIntent, with an IntentLaunchCallback to
 * start the intent.
 */
package app.abha.callbacks

import app.analytics.AppUtils
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import app.base.AppBridge
import dialogs.DottedDialogFragment
import eka.care.uhi.data.remote.model.response.CreatePinResponse
import eka.care.uhi.presentation.ui.activity.SetConsentPinActivity
import fr.s_2
import org.json.JSONObject

class ConsentPinUiCallback(
    private val activity: SetConsentPinActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { // session expired
                // This is a safe cast: if the application is not an AppBridge, nothing happens and
                // the user stays on this screen.
                val bridge = activity.application as? AppBridge
                bridge?.getNavigationIntent(
                    activity,
                    "abha_session_expired",
                    JSONObject(),
                    IntentLaunchCallback(activity, IntentLaunchCallback.LAUNCHER)
                )
            }
            1 -> { // loading indicator
                // True shows a new dialog and overwrites pinHelper. False dismisses whatever
                // pinHelper holds, allowing state loss so the call does not fail after the state
                // is saved.
                if (value as Boolean) {
                    val supportFragmentManager = activity.supportFragmentManager
                    activity.pinHelper = DottedDialogFragment().apply {
                        backgroundColor = Color.parseColor("#FFFFFF")
                        dimAmount = 1.0f
                        dotSize = 32
                        show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    }
                } else {
                    activity.pinHelper?.dismissAllowingStateLoss()
                }
            }
            2 -> { // pin reset
                val response = value as CreatePinResponse
                // successTxt must be non-null, or the !! throws. A false value leaves the screen
                // unchanged.
                if (response.successTxt!!) {
                    // With no forget-flow value, the screen shows its own success text and, after
                    // 3500 ms, ConsentPinFinisher variant 2 reopens the abha journey. Otherwise it
                    // returns RESULT_OK to its caller at once.
                    if (activity.forgetFlow.isNullOrEmpty()) {
                        with(activity.binding) {
                            helper.visibility = View.GONE
                            successTextMsg.text = "Consent PIN reset successfully!"
                            successContent.visibility = View.VISIBLE
                        }
                        Handler(Looper.getMainLooper()).postDelayed(
                            ConsentPinFinisher(activity, 2),
                            3500L
                        )
                    } else {
                        activity.setResult(Activity.RESULT_OK, Intent())
                        activity.finish()
                    }
                }
            }
            3 -> { // pin changed
                val response = value as CreatePinResponse
                if (response.successTxt!!) {
                    with(activity.binding) {
                        helper.visibility = View.GONE
                        successTextMsg.text = "Consent PIN changed successfully!"
                        successContent.visibility = View.VISIBLE
                    }
                    Handler(Looper.getMainLooper()).postDelayed(
                        ConsentPinFinisher(activity, 1),
                        3000L
                    )
                }
            }
            4 -> { // pin created
                AppUtils.trackPageView(activity, "consent_pin_created", null)
                with(activity.binding) {
                    helper.visibility = View.GONE
                    successContent.visibility = View.VISIBLE
                }
                (activity.application as AppBridge).setValue("consentPinSet" + activity.healthId, true)
                Handler(Looper.getMainLooper()).postDelayed(
                    ConsentPinFinisher(activity, 0),
                    3000L
                )
            }
            else -> { // error message
                val message = value as String
                val dialog = activity.pinHelper
                // With no dialog in pinHelper, neither the toast nor the navigation below runs.
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss()
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                    // If the s_2.l0 check on the message and the already-created text passes, the
                    // PIN is recorded as set for this healthId and the abha journey restarts.
                    if (s_2.l0(message, "Consent pin is already created.", false)) {
                        (activity.application as AppBridge).setValue("consentPinSet" + activity.healthId, true)
                        (activity.application as AppBridge).getNavigationIntent(
                            activity,
                            "abha",
                            JSONObject(),
                            IntentLaunchCallback(activity, IntentLaunchCallback.RESTART_AFTER_EXISTING_PIN)
                        )
                        activity.finish()
                    }
                }
            }
        }
    }
}
