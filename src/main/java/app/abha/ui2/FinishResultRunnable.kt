/*
 * Closes the activity hosting AadhaarMobileNumberFragment with RESULT_OK and an intent that has no
 * extras.
 */
package app.abha.ui2

import android.app.Activity
import android.content.Intent

class FinishResultRunnable(
    @JvmField val owner: AadhaarMobileNumberFragment,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val intent = Intent()
                // setResult must come before finish, or the caller never receives the result code.
                owner.requireActivity().setResult(Activity.RESULT_OK, intent)
                owner.requireActivity().finish()
            }
            else -> {
                val intent = Intent()
                owner.requireActivity().setResult(Activity.RESULT_OK, intent)
                owner.requireActivity().finish()
            }
        }
    }

}
