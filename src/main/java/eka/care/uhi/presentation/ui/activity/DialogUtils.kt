package eka.care.uhi.presentation.ui.activity

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Plain dialogs shared by the ABHA screens. */
object DialogUtils {
    /** Shows message with an OK button; onDismiss runs when the dialog closes. */
    fun genericErrorDialog(context: Context, message: String, onDismiss: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onDismiss() }
            .show()
    }
}
