/*
 * Shows or dismisses a dotted loading sheet for LinkedRecordsFragment, or reports an error
 * message, depending on the kind fixed at construction. Both branches share owner.loaderDialog:
 * the loading branch stores the sheet there, and the error branch reads it.
 */
package app.abha.ui2

import android.graphics.Color
import android.widget.Toast
import app.callbacks.StaticHelpers
import functions.ValueCallback

class DialogErrorCallback(
    val owner: LinkedRecordsFragment,
    val kind: Int
) : ValueCallback {
    override fun invoke(p1: Any?) {
        // Kind 0 expects a Boolean and any other kind a String; a payload of the wrong type fails
        // the cast with ClassCastException.
        when (kind) {
            0 -> {
                val isLoading = p1 as Boolean
                if (isLoading) {
                    val fragmentManager = owner.childFragmentManager
                    val dotDialogFragment = StaticHelpers.createSheet(fragmentManager, "getChildFragmentManager(...)")
                    dotDialogFragment.dotColor = Color.parseColor("#FFFFFF")

                    dotDialogFragment.dotAlpha = 1.0f

                    dotDialogFragment.dotSize = 32

                    dotDialogFragment.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    owner.loaderDialog = dotDialogFragment
                } else {
                    val dotDialogFragment = owner.loaderDialog
                    dotDialogFragment?.dismissAllowingStateLoss()
                }
            }

            else -> {
                val error = p1 as String
                // The toast appears only once a loader sheet has been stored, so an error that
                // arrives before any loading signal produces no message.
                if (owner.loaderDialog != null) {
                    owner.loaderDialog?.dismissAllowingStateLoss()
                    Toast.makeText(owner.activity, error, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
