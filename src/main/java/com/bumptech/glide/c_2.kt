package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar

/**
 * The vaccination screens' small UI helpers, which R8 merged into this class: a yes/no confirmation (G) and the
 * snackbar with one action (H).
 */
object c_2 {
    /** Asks [message]; only the positive answer runs [onConfirm]. */
    @JvmStatic
    fun G(context: Context, message: String, onConfirm: () -> Any?) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Shows [text] on [view] with an [actionText] button that runs [action]; returns the shown snackbar. */
    @JvmStatic
    fun H(view: View, activity: Activity, text: String, actionText: String, action: () -> Any?): Snackbar =
        Snackbar.make(view, text, Snackbar.LENGTH_LONG)
            .setAction(actionText) { action() }
            .also { it.show() }
}
