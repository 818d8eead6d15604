/*
 * Reacts to an activity result on behalf of FetchRecordsFragment, and the caseId fixed at
 * construction picks the reaction. With case 0, an OK result asks the host's view model to verify
 * the OTP. Any other case submits the ABHA OTP on OK and shows a dotted loading sheet kept in
 * host.loadingDialog. Both branches read careContextId, hip and healthId from the host with !!, so
 * all three must be set before a result arrives.
 */
package app.abha.ui2

import android.app.Activity
import android.graphics.Color
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callbacks.StaticHelpers

class ActivityResultHandler(private val host: FetchRecordsFragment, private val caseId: Int)
    : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when(caseId){
            0 -> {
                // In case 0 a cancelled or failed result does nothing; only the other case
                // finishes the activity on it.
                if (result.resultCode == Activity.RESULT_OK) {
                    host.viewModel.verifyOtp(
                        host.careContextId!!,
                        host.hip!!,
                        host.healthId!!)
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    host.viewModel.submitAbhaOtp(
                        host.careContextId!!,
                        host.hip!!,
                        host.healthId!!
                    )
                    //start loading
                    val dialogFragment = StaticHelpers.createSheet(
                        host.childFragmentManager,
                        "getChildFragmentManager(...)"
                    )
                    dialogFragment.dotColor = Color.parseColor("#FFFFFF")
                    dialogFragment.dotScale = 1f
                    dialogFragment.dotSize = 32
                    dialogFragment.show(host.childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    host.loadingDialog = dialogFragment
                } else {
                    host.requireActivity().finish()
                }
            }
        }
    }

}
