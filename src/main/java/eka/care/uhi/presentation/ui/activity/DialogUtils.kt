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

/**
 * Shows a dialog with title, message and two buttons. Each button closes the dialog and runs its action; the dialog
 * can't be cancelled otherwise.
 */
fun Context.launchAlertDialog(
    positive: String,
    negative: String,
    title: String?,
    message: String?,
    onPositiveAction: () -> Unit,
    onNegativeAction: () -> Unit
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positive) { _, _ -> onPositiveAction() }
        .setNegativeButton(negative) { _, _ -> onNegativeAction() }
        .show()
}
