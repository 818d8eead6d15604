/*
 * Runs later on the transfer activity's main handler, closing its loading dialog and redirecting
 * to phone login. Kinds 1 and 2 also set showDialogOnResume; kind 0 leaves that flag unchanged.
 */
package app.cowin.callbacks

import eka.care.cowin.ui.activity.TransferCertOwnershipActivity

class TransferCertDelayedAction(
    val activity: TransferCertOwnershipActivity,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                activity.mDottedDialog?.dismissAllowingStateLoss()
                activity.redirectToPhoneLogin()
            }

            1 -> {
                activity.mDottedDialog?.dismissAllowingStateLoss()
                activity.showDialogOnResume = true
                activity.redirectToPhoneLogin()
            }

            else -> {
                activity.showDialogOnResume = true
                activity.mDottedDialog?.dismissAllowingStateLoss()
                activity.redirectToPhoneLogin()
            }
        }
    }
}
