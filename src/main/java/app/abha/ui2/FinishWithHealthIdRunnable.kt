/*
 * Returns the health ID from an Aadhaar mobile-OTP confirmation to the activity that started this
 * flow, then closes the activity. Both kind branches put the same "healthId" extra with RESULT_OK,
 * so kind does not change the outcome.
 */
package app.abha.ui2

import android.app.Activity
import android.content.Intent
import eka.care.uhi.data.remote.model.response.AadhaarConfirmMobileOtpResp

class FinishWithHealthIdRunnable(
    private val response: AadhaarConfirmMobileOtpResp,
    private val owner: AadhaarOtpFragment,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val result = Intent().apply {
                    putExtra("healthId", response.healthId)
                }
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when this runs.
                owner.requireActivity().setResult(Activity.RESULT_OK, result)
                owner.requireActivity().finish()
            }
            else -> {
                val result = Intent().apply {
                    putExtra("healthId", response.healthId)
                }
                owner.requireActivity().setResult(Activity.RESULT_OK, result)
                owner.requireActivity().finish()
            }
        }
    }
}
