package app.abha.ui2

import androidx.fragment.app.FragmentActivity
import dialogs.DottedDialogFragment

/** Shows the app's loading dialog over [activity] until it is hidden; a second show keeps the one on screen. */
class LoadingHelper(private val activity: FragmentActivity) {
    private var dialog: DottedDialogFragment? = null

    fun showLoadingDialog() {
        if (dialog == null) {
            dialog = DottedDialogFragment().also { it.show(activity.supportFragmentManager, "DOTTED_DIALOG_FRAGMENT") }
        }
    }

    fun hideLoadingDialog() {
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }
}
