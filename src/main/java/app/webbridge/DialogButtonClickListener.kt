/*
 * Click listener that both dismisses a dialog and runs an action; the time value decides which of
 * the two happens first.
 */
package app.webbridge

import android.app.AlertDialog
import android.view.View

class DialogButtonClickListener(
    val dialog: AlertDialog,
    val action: () -> Unit,
    val time: Int,
) : View.OnClickListener {

    /**
     * Takes the action before the dialog and forwards both to the primary constructor in its
     * order.
     */
    constructor(action: () -> Unit, dialog: AlertDialog, time: Int) : this(dialog, action, time)

    override fun onClick(view: View?) {
        // Kinds 0 and 1 run the action before dismissing; all others dismiss first.
        when (time) {
            0, 1 -> {
                action.invoke()
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
                action.invoke()
            }
        }
    }
}
