/*
 * Applies results from the certificate-transfer screen's requests to its views, with kind choosing
 * the handler: a redirect flag, a successful transfer proposal, an error string or the list of
 * vaccine beneficiaries. Each branch closes the loading dialog, mDottedDialog, either at once or
 * through a TransferCertDelayedAction posted 500 ms later when the beneficiary response reports an
 * expired token. The beneficiary branch builds the list shown by mMemberAdapter, preselects the
 * member whose reference id matches mBenefRefId, and switches between the list and an empty state.
 */
package app.cowin.callbacks

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import app.analytics.AppUtils
import app.resources6.StringResources
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import eka.care.cowin.model.response.ProposeTransferMemberResponse
import eka.care.cowin.model.response.TransferBeneficiary
import eka.care.cowin.model.response.VaccineBeneficiariesResponse
import eka.care.cowin.ui.activity.TransferCertOwnershipActivity
import org.json.JSONObject

class TransferCertCallback(
    val activity: TransferCertOwnershipActivity,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val shouldRedirect = obj as Boolean
                // The flag is raised whether or not the redirect follows.
                activity.showDialogOnResume = true
                activity.mDottedDialog?.dismissAllowingStateLoss()
                if (shouldRedirect) {
                    activity.redirectToPhoneLogin()
                }
                return kotlin.Unit

            }

            1 -> {
                val res = obj as ProposeTransferMemberResponse
                activity.mDottedDialog?.dismissAllowingStateLoss()
                (activity.mBinding.transferSuccessGroup as Group).visibility = View.VISIBLE
                (activity.mBinding.memberListGroup as Group).visibility = View.GONE
                (activity.mBinding.btnCta as EkaButtonMedium).setText(
                    activity.getString(StringResources.view_members)
                )
                return kotlin.Unit

            }

            2 -> {
                val errorType = obj as String?
                val properties = JSONObject()
                // The same error string becomes both the analytics event's type property and the
                // toast text.
                properties.put("type", errorType)
                AppUtils.trackEvent(activity, "api_error", properties)
                activity.mDottedDialog?.dismissAllowingStateLoss()
                Toast.makeText(activity, errorType, Toast.LENGTH_LONG).show()
                return kotlin.Unit

            }

            else -> {
                // A null response is handled as an error: the dialog closes and the common error
                // message is shown, where duration 1 is Toast.LENGTH_LONG.
                val response = obj as VaccineBeneficiariesResponse?
                if (response == null) {
                    activity.mDottedDialog?.dismissAllowingStateLoss()
                    Toast.makeText(
                        activity,
                        activity.getString(
                            StringResources.common_error_msg
                        ), 1
                    ).show()
                    return kotlin.Unit

                }
                val transferBeneficiaryList = ArrayList<TransferBeneficiary>()
                val handler = activity.mainHandler
                var i = 0
                // A null or empty beneficiaries field goes to the else branch below, which shows
                // the empty state at once.
                if (response.beneficiaries != null && response.beneficiaries!!.isNotEmpty()) {
                    val beneficiaries = response.beneficiaries!!
                    for (vaccineBeneficiary in beneficiaries) {
                        val nextIndex = i + 1
                        // Members that are not vaccinated cannot be offered for transfer
                        if (vaccineBeneficiary.vaccinationStatus != "NV") {
                            transferBeneficiaryList.add(
                                TransferBeneficiary(
                                    name = vaccineBeneficiary.name,
                                    referenceId = vaccineBeneficiary.referenceId
                                )
                            )
                            // Example: beneficiaries A with status NV, then B and C, with
                            // mBenefRefId equal to C's reference id. A is skipped and the list
                            // becomes [B, C]. selectedPosition is then lastIndex 1, the row just
                            // added for C. The button is enabled, and C's name becomes
                            // requesterName.
                            if (activity.mBenefRefId == vaccineBeneficiary.referenceId) {
                                activity.mMemberAdapter!!.selectedPosition = transferBeneficiaryList.lastIndex
                                (activity.mBinding.btnCta as EkaButtonMedium).setEnable(true)
                                activity.mMemberAdapter!!.requesterName = vaccineBeneficiary.name
                            }
                        }
                        i = nextIndex
                    }
                    // Every beneficiary was filtered out, so the screen shows the same empty state
                    // as a missing list, with the button enabled and labelled to add a new member.
                    if (transferBeneficiaryList.isEmpty()) {
                        (activity.mBinding.memberListGroup as Group).visibility = View.GONE
                        (activity.mBinding.emptyStateGroup as Group).visibility = View.VISIBLE
                        (activity.mBinding.emptyStateImage as ImageView).visibility = View.VISIBLE
                        (activity.mBinding.btnCta as EkaButtonMedium).setEnable(true)
                        (activity.mBinding.btnCta as EkaButtonMedium).setText(
                            activity.getString(StringResources.add_new_menber)
                        )
                    } else {
                        (activity.mBinding.memberListGroup as Group).visibility = View.VISIBLE
                        (activity.mBinding.emptyStateGroup as Group).visibility = View.GONE
                        (activity.mBinding.btnCta as EkaButtonMedium).setText(
                            activity.getString(StringResources.confirm)
                        )
                    }
                    // mMemberAdapter must already be set before this callback runs; the !! throws
                    // otherwise.
                    activity.mMemberAdapter!!.submitList(transferBeneficiaryList)
                    // With an expired token the method returns before the dismiss at the end; the
                    // delayed action closes the dialog itself and redirects to phone login.
                    if (response.tokenExpired) {
                        handler.postDelayed(TransferCertDelayedAction(activity, 1), 500)
                        return kotlin.Unit

                    }
                } else {
                    (activity.mBinding.memberListGroup as Group).visibility = View.GONE
                    (activity.mBinding.emptyStateGroup as Group).visibility = View.VISIBLE
                    (activity.mBinding.emptyStateImage as ImageView).visibility = View.VISIBLE
                    (activity.mBinding.btnCta as EkaButtonMedium).setEnable(true)
                    (activity.mBinding.btnCta as EkaButtonMedium).setText(
                        activity.getString(StringResources.add_new_menber)
                    )
                    if (response.tokenExpired) {
                        // Kind 2 lands in the delayed action's else branch, which does the same
                        // steps as kind 1.
                        handler.postDelayed(TransferCertDelayedAction(activity, 2), 500)
                        return kotlin.Unit

                    }
                }
                activity.mDottedDialog?.dismissAllowingStateLoss()
                return kotlin.Unit

            }
        }
    }
}
