/*
 * Maps DenyConsentFragment's view model results to UI effects, sharing its progressDialog field.
 * Loading values show or dismiss a progress sheet. A successful fetch or status result sets the
 * activity result to the fragment's resultCode, with a requesterName extra, and finishes the
 * activity. Any other kind takes a message string and shows it as a toast.
 */
package app.abha.ui2

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.Toast
import app.callbacks.StaticHelpers
import eka.care.uhi.data.remote.model.response.SuccessResponse
import dialogs.DottedDialogFragment

// Observer callback for DenyConsentFragment; kind selects which view model result is handled.
class ConsentDenyCallback(
    val fragment: DenyConsentFragment,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> { val showLoading = p1 as Boolean
                if (showLoading) {
                    val fragmentManager = fragment.childFragmentManager
                    val dialog: DottedDialogFragment = StaticHelpers.createSheet(
                        fragmentManager,
                        "getChildFragmentManager(...)"
                    )
                    dialog.backgroundColor = Color.parseColor("#FFFFFF")
                    dialog.dimAmount = 1.0f
                    dialog.cornerRadius = 32
                    dialog.show(
                        fragmentManager,
                        "DOTTED_DIALOG_FRAGMENT"
                    )
                    fragment.progressDialog = dialog
                } else {
                    fragment.progressDialog?.dismissAllowingStateLoss()
                }
                Unit }
            1 -> { val successResponse = p1 as SuccessResponse
                // success is compared with true, so a null or false value is ignored and the
                // screen stays open.
                if (successResponse.success == true) {
                    val intent = Intent()
                    // The "C-" prefix marks the fetch result and "S-" marks the status result.
                    // With requesterName "X" the extra is "C-X", and a null name gives "C-null"
                    // through string concatenation.
                    intent.putExtra("requesterName", "C-" + fragment.requesterName)
                    // resultCode is the fragment's fixed value of 400.
                    fragment.activity?.setResult(fragment.resultCode, intent)
                    fragment.activity?.finish()
                }
                Unit }
            2 -> { val successStatusResponse = p1 as SuccessResponse
                if (successStatusResponse.success == true) {
                    val intent = Intent()
                    intent.putExtra("requesterName", "S-" + fragment.requesterName)
                    fragment.activity?.setResult(fragment.resultCode, intent)
                    fragment.activity?.finish()
                }
                Unit }
            else -> {
                val message = p1 as String
                // The toast is shown only when a progress sheet has been created before, and the
                // dismiss is the same state-loss-tolerant dismiss used for loading.
                fragment.progressDialog?.let {
                    it.dismissAllowingStateLoss()
                    Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show()
                }
                Unit
            }
        }
    }
}
