package eka.care.uhi.presentation.ui.activity

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** View helpers shared by the ABHA screens. */
object ViewUtils {
    /** Shows message in a snackbar on view; a null or empty message shows nothing. */
    fun showErrorAlert(view: View, message: String?) {
        if (!message.isNullOrEmpty()) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
        }
    }
}
