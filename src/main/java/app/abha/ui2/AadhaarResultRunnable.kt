/*
 * Returns the health ID from an Aadhaar mobile-OTP response to the caller of the activity hosting
 * AadhaarMobileNumberFragment, then closes that activity.
 */
package app.abha.ui2

import android.app.Activity
import android.content.Intent
import eka.care.uhi.data.remote.model.response.AadhaarGenerateMobileOtpResp

class AadhaarResultRunnable(
    @JvmField val resp: AadhaarGenerateMobileOtpResp,
    @JvmField val owner: AadhaarMobileNumberFragment,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val intent = Intent()
                // The health ID travels under the "healthId" extra; setResult runs before finish
                // because a result set after finishing is not delivered.
                intent.putExtra("healthId", resp.healthId)
                owner.requireActivity().setResult(Activity.RESULT_OK, intent)
                owner.requireActivity().finish()
            }
            else -> {
                val intent = Intent()
                intent.putExtra("healthId", resp.healthId)
                owner.requireActivity().setResult(Activity.RESULT_OK, intent)
                owner.requireActivity().finish()
            }
        }
    }

}
