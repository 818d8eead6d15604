/*
 * Finishes the hosting activity with RESULT_OK and an empty Intent. Both kind branches do the same
 * thing, so kind does not affect the result. requireActivity throws if the fragment is no longer
 * attached when this runs.
 */
package app.abha.ui2

import android.app.Activity
import android.content.Intent

class FinishWithResultRunnable(
    private val owner: AadhaarFlowFragment,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val result = Intent()
                owner.requireActivity().setResult(Activity.RESULT_OK, result)
                owner.requireActivity().finish()
            }
            else -> {
                val result = Intent()
                owner.requireActivity().setResult(Activity.RESULT_OK, result)
                owner.requireActivity().finish()
            }
        }
    }
}
