package app.abha.ui2

import android.graphics.Color
import android.widget.Toast
import app.callbacks.StaticHelpers
import functions.ValueCallback

/**
 * Kind 0 takes a Boolean to show or hide the loading sheet. Any other kind takes an error message
 * String.
 */
class DialogErrorCallback(
    val owner: LinkedRecordsFragment,
    val kind: Int
) : ValueCallback {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val p1 = p1 as Boolean
                if (p1) {
                    val fragmentManager1 = owner.childFragmentManager
                    val dotDialogFragment = StaticHelpers.createSheet(fragmentManager1, "getChildFragmentManager(...)")
                    dotDialogFragment.dotColor = Color.parseColor("#FFFFFF")

                    dotDialogFragment.dotAlpha = 1.0f

                    dotDialogFragment.dotSize = 32

                    dotDialogFragment.show(fragmentManager1, "DOTTED_DIALOG_FRAGMENT")
                    // Stored so the hide call and the error path dismiss this same sheet.
                    owner.preferenceStore = dotDialogFragment
                } else {
                    val dotDialogFragment = owner.preferenceStore
                    dotDialogFragment?.dismissAllowingStateLoss()
                }
            }

            else -> {
                val p1 = p1 as String
                // The long toast appears only while a sheet reference is held.
                if (owner.preferenceStore != null) {
                    owner.preferenceStore?.dismissAllowingStateLoss()
                    Toast.makeText(owner.activity, p1, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
