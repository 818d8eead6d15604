package app.resources6

import com.google.android.material.snackbar.Snackbar

/**
 * Posted with a delay to hide an indefinite snackbar; [kind] is the caller's code for it.
 */
class SnackbarDismissTask(private val snackbar: Snackbar, private val kind: Int) : Runnable {

    override fun run() {
        snackbar.dismiss()
    }
}
