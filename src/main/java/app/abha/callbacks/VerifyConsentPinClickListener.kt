/*
 * Handles clicks on the consent PIN verification screen, with the variant picking the action: 0
 * dismisses the activity's snackbar, 1 finishes the activity, and the rest open UHIOTPActivity in
 * forget mode through consentResultLauncher. Those launches all carry the activity's healthId and
 * differ only in the optional "forgetFlow" extra.
 */
package app.abha.callbacks

import android.content.Intent
import android.view.View
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import eka.care.uhi.presentation.ui.activity.VerifyConsentPinActivity

class VerifyConsentPinClickListener(private val activity: VerifyConsentPinActivity, private val variant: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (variant) {
            0 -> {
                // Variant 0 is attached to the close button of the custom snackbar built after a
                // successful result.
                activity.snackbar.dismiss()
            }
            1 -> {
                activity.finish()
            }
            // Variant 2 sends no "forgetFlow" extra, so the OTP screen gets only the forget flag
            // and the health id.
            2 -> {
                val intent = Intent(activity, UHIOTPActivity::class.java)
                intent.putExtra("isForgetFlow", true)
                val healthId = activity.healthId
                intent.putExtra("healthId", healthId)
                val launcher = activity.consentResultLauncher
                launcher.launch(intent)
            }
            // Variant 3 marks the forget flow as granting access; the else branch below sends the
            // revoke value instead.
            3 -> {
                val intent = Intent(activity, UHIOTPActivity::class.java)
                intent.putExtra("isForgetFlow", true)
                val healthId = activity.healthId
                intent.putExtra("healthId", healthId)
                val key = "forgetFlow"
                val flow = "GrantAccessFlow"
                intent.putExtra(key, flow)
                val launcher = activity.consentResultLauncher
                launcher.launch(intent)
            }
            else -> {
                val intent = Intent(activity, UHIOTPActivity::class.java)
                intent.putExtra("isForgetFlow", true)
                val healthId = activity.healthId
                intent.putExtra("healthId", healthId)
                val key = "forgetFlow"
                val flow = "RevokeAccessFlow"
                intent.putExtra(key, flow)
                val launcher = activity.consentResultLauncher
                launcher.launch(intent)
            }
        }
    }
}
