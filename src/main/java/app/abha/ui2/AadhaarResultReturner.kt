/*
 * Hands the confirmed health ID back to the activity that started the host's activity, then closes
 * it. When run, it sets RESULT_OK with response.healthId under the "healthId" extra and then
 * finishes; both mode branches are identical.
 */
package app.abha.ui2

import android.app.Activity
import android.content.Intent
import eka.care.uhi.data.remote.model.response.AadhaarConfirmOtpResp

class AadhaarResultReturner(
    private val response: AadhaarConfirmOtpResp,
    private val host: AadhaarOtpFragment2,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val intent = Intent()
                intent.putExtra("healthId", response.healthId)
                val activity = host.activity
                // The result must be set before finish for the caller to receive it; a detached
                // host skips both steps.
                if (activity != null) activity.setResult(Activity.RESULT_OK, intent)
                val activity2 = host.activity
                if (activity2 != null) activity2.finish()
            }
            else -> {
                val intent = Intent()
                intent.putExtra("healthId", response.healthId)
                val activity3 = host.activity
                if (activity3 != null) activity3.setResult(Activity.RESULT_OK, intent)
                val activity4 = host.activity
                if (activity4 != null) activity4.finish()
            }
        }
    }
}
