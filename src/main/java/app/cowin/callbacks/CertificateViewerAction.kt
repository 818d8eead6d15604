/*
 * Runs the certificate viewer's click actions, selected by kind. Kind 0 logs a claim-now click and
 * passes the beneficiary's ref id, mobile number, name, birth year and context params to the
 * own_your_cert route. Kind 1 logs a request-ownership click, then either logs out when
 * isInitialized is set, or shows a loading dialog and asks cowinViewModel to remove the
 * beneficiary. Any other kind does the removal with no event or check. The dialog is kept in
 * activity.viewModel so that CertificateViewerCallback can dismiss it.
 */
package app.cowin.callbacks

import cowinui.CertStatus
import app.analytics.AppUtils.trackEvent
import android.graphics.Color
import app.base.AppBridge
import dialogs.DottedDialogFragment
import eka.care.cowin.ui.activity.CertificateViewerActivity
import org.json.JSONObject

// `kind` selects which of the certificate viewer's actions this instance runs.
class CertificateViewerAction(val activity: CertificateViewerActivity, val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val clickEvent = JSONObject()
                clickEvent.put("type", CertStatus.CLAIM_NOW.state)
                trackEvent(activity, "cowin_clicks", clickEvent)
                val params = JSONObject()
                params.put("benef_ref_id", activity.beneficiaryRefId)
                params.put("mobile_num", activity.mobileNumber)
                params.put("name", activity.beneficiaryName)
                params.put("birth_year", activity.birthYear)
                params.put("context_params", activity.contextParams)
                (activity.application as AppBridge).navigateTo(activity, "own_your_cert", params)
            }

            1 -> {
                val clickEvent = JSONObject()
                clickEvent.put("type", CertStatus.REQUEST_OWNERSHIP.state)
                trackEvent(activity, "cowin_clicks", clickEvent)
                // CertificateViewerCallback kind 1 sets isInitialized after a removal result
                // arrives, so a later click goes to logout instead of repeating the removal; the
                // token_expiry event records that path.
                if (activity.isInitialized) {
                    val tokenEvent = JSONObject()
                    tokenEvent.put("type", "req_ownership")
                    trackEvent(activity, "token_expiry", tokenEvent)
                    activity.logoutAndRedirect()
                    return
                } else {
                    val supportFragmentManager = activity.supportFragmentManager
                    val dottedDialogFragment = DottedDialogFragment()
                    dottedDialogFragment.backgroundColor = Color.parseColor("#FFFFFF")
                    dottedDialogFragment.backgroundAlpha = 1.0f
                    dottedDialogFragment.dotSize = 32
                    dottedDialogFragment.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // A later dialog overwrites this reference, so the callback dismisses only the
                    // newest one.
                    activity.viewModel = dottedDialogFragment
                    // beneficiaryRefId must be non-null here, or the !! throws
                    // NullPointerException.
                    activity.cowinViewModel.removeBeneficiary(
                        activity.authToken,
                        activity.beneficiaryRefId!!
                    )
                }
            }

            else -> {
                // OwnershipCountdownTimer.onFinish installs this kind on the request button, so a
                // re-request after expiry skips both the click event and the isInitialized check.
                val supportFragmentManager2 = activity.supportFragmentManager
                val dottedDialogFragment2 = DottedDialogFragment()
                dottedDialogFragment2.backgroundColor = Color.parseColor("#FFFFFF")
                dottedDialogFragment2.backgroundAlpha = 1.0f
                dottedDialogFragment2.dotSize = 32
                dottedDialogFragment2.show(supportFragmentManager2, "DOTTED_DIALOG_FRAGMENT")
                activity.viewModel = dottedDialogFragment2
                activity.cowinViewModel.removeBeneficiary(
                    activity.authToken,
                    activity.beneficiaryRefId!!
                )
            }
        }
    }
}
