/*
 * Hands the healthId from an AadhaarAddPhrAddressResp back to whatever started the host fragment's
 * activity: it goes into an Intent extra named "healthId", RESULT_OK is set and the activity
 * finishes, whichever resultCode branch runs.
 */
package app.abha.ui2

import android.app.Activity
import android.content.Intent
import eka.care.uhi.data.remote.model.response.AadhaarAddPhrAddressResp

class HealthIdResultTask(
    private val resp: AadhaarAddPhrAddressResp,
    private val host: AbhaAddressFragment2,
    private val resultCode: Int
): Runnable {
    override fun run() {
        when (resultCode) {
            0 -> {
                val intent = Intent()
                intent.putExtra("healthId", resp.healthId)
                // requireActivity throws if the host fragment is detached, so run must execute
                // while it is attached.
                host.requireActivity().setResult(Activity.RESULT_OK, intent)
                host.requireActivity().finish()
            }
            else -> {
                val intent = Intent()
                intent.putExtra("healthId", resp.healthId)
                host.requireActivity().setResult(Activity.RESULT_OK, intent)
                host.requireActivity().finish()
            }
        }
    }
}
