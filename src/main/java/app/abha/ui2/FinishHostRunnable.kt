/*
 * Runnable that closes the host activity of an AadhaarOtpFragment2; for any index it reports
 * RESULT_OK with an empty Intent and then finishes.
 */
package app.abha.ui2

import android.app.Activity
import android.content.Intent

class FinishHostRunnable(
    private val fragment: AadhaarOtpFragment2,
    private val index: Int
) : Runnable {

    override fun run() {
        when (index) {
            0 -> {
                val returnIntent = Intent()
                // The result is set before finish so the caller receives it; if the fragment is
                // detached, both calls are skipped.
                fragment.activity?.setResult(Activity.RESULT_OK, returnIntent)
                fragment.activity?.finish()
            }
            else -> {
                val returnIntent = Intent()
                fragment.activity?.setResult(Activity.RESULT_OK, returnIntent)
                fragment.activity?.finish()
            }
        }
    }
}
