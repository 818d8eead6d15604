/*
 * Closes the OTP verify screen on a tap; both action values reach the same finish() call, so the
 * action passed in does not change the outcome.
 */
package app.cowin.callbacks

import android.view.View
import eka.care.cowin.ui.activity.TransferBenefOTPVerifyActivity

class TransferBenefOTPVerifyClickListener(private val activity: TransferBenefOTPVerifyActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.apply {
                    finish()
                }
            }

            else -> {
                activity.apply {
                    finish()
                }
            }
        }
    }
}
