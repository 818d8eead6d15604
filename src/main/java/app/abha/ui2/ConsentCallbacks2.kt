/*
 * Routes results from a consent screen to PendingAuthorisationFragment: each instance is a (Any?)
 * -> Unit callback fixed to one caseIndex, and invoke casts its argument to the type that case
 * expects. Case 0 opens or closes a dialog and stores it in the fragment's infoDialog, which the
 * error case reads later. Case 1 fills the detail views and sets pendingTitle, which cases 2 and 3
 * put into the result intent before finishing the activity. An argument of the wrong type throws
 * ClassCastException.
 */
package app.abha.ui2

import app.analytics.AppUtils
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import dialogs.DottedDialogFragment
import eka.care.uhi.data.remote.model.response.PatientDetailsResponse
import eka.care.uhi.data.remote.model.response.SuccessResponse
import app.resources11.StringResources
import android.widget.TextView
import app.common.SeldaTroBinding
import com.cysalix.eka.R

// The views of fragment_pending_authorisation_details that case 1 fills, by their ids.
private fun SeldaTroBinding.findText(id: Int) = root.findViewById<TextView>(id)
/**
 * Each of these properties runs a new findViewById on the binding root every time it is read, so
 * nothing is cached.
 */
private val SeldaTroBinding.tvRequesterName get() = findText(R.id.tv_requestor_name)
private val SeldaTroBinding.tvAuthorisationInfo get() = findText(R.id.tv_authorisation_text)
private val SeldaTroBinding.tvPurpose get() = findText(R.id.tv_request_purpose_text)
private val SeldaTroBinding.linkRecordsDivider get() = root.findViewById<View>(R.id.item_separator)
private val SeldaTroBinding.linkRecordsLayout get() = root.findViewById<View>(R.id.cl_link_records_text)
private val SeldaTroBinding.kycLayout get() = root.findViewById<View>(R.id.cl_authenticate_text)
private val SeldaTroBinding.tvCreatedDate get() = findText(R.id.tv_received_text)

class ConsentCallbacks2(val consentFragment: PendingAuthorisationFragment, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (caseIndex) {
            0 -> {
                // Any argument that is not a Boolean throws here; true shows a new dialog, and
                // false dismisses the one stored earlier.
                val isVisible = p0 as Boolean
                if (isVisible) {
                    val childFragmentManager = consentFragment.childFragmentManager
                    val dottedDialog = DottedDialogFragment()
                    dottedDialog.backgroundColor = Color.parseColor("#FFFFFF")
                    dottedDialog.dimAmount = 1f
                    dottedDialog.cornerRadius = 32

                    dottedDialog.show(childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Kept on the fragment so the false branch and the error branch can later
                    // dismiss this same dialog.
                    consentFragment.infoDialog = dottedDialog

                } else {
                    // The state-loss variant avoids the IllegalStateException that a plain dismiss
                    // throws after the fragment's state has been saved; if no dialog was stored,
                    // nothing happens.
                    consentFragment.infoDialog?.dismissAllowingStateLoss()
                }

            }
            1 -> {
                val consentDetails = p0 as PatientDetailsResponse
                // Throws if the fragment's binding has already been cleared.
                val binding = consentFragment.binding!!
                binding.tvRequesterName.text = consentDetails.requesterDetails?.requesterName
                // Cases 2 and 3 read pendingTitle again when they build the result.
                consentFragment.pendingTitle = consentDetails.requesterDetails?.requesterName
                binding.tvAuthorisationInfo.text = consentFragment.getString(StringResources.authorisation_info, consentFragment.pendingTitle)
                // Codes are compared case-sensitively, and a null code matches none of them, so a
                // code such as "kyc" or a missing purpose leaves the purpose text and both
                // sections unchanged.
                when {
                    // KYC hides the link-records section, LINK hides the KYC section, and
                    // KYC_AND_LINK keeps both visible.
                    consentDetails.purpose?.purposeCode.equals("KYC", ignoreCase = false) -> {
                        binding.tvPurpose.text = "KYC"
                        binding.linkRecordsDivider.visibility = View.GONE
                        binding.linkRecordsLayout.visibility = View.GONE
                    }

                    consentDetails.purpose?.purposeCode.equals("LINK", ignoreCase = false) -> {
                        binding.tvPurpose.text = "Link Records"
                        binding.kycLayout.visibility = View.GONE
                    }

                    consentDetails.purpose?.purposeCode.equals("KYC_AND_LINK", ignoreCase = false) -> {
                        binding.tvPurpose.text = "KYC, Link Records"
                    }
                }
                // createdAt must be non-null or this throws; the UTC timestamp is parsed to
                // midnight milliseconds and shown with the day first and a short month name.
                binding.tvCreatedDate.text = AppUtils.formatDate(
                    AppUtils.parseUtcToMidnightMillis(
                        consentDetails.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ), "dd MMM yyyy"
                )
            }

            2 -> {
                p0 as SuccessResponse
                if (p0.success == true) {
                    // Cases 2 and 3 differ only in the result code: this case passes the
                    // fragment's expandedHeight and case 3 passes its collapsedHeight. A false or
                    // null success does nothing.
                    val resultIntent = Intent()

                    // If case 1 never set pendingTitle, the extra reads "A-null".
                    resultIntent.putExtra("requesterName", "A-${consentFragment.pendingTitle}")
                    (consentFragment.activity)?.setResult(consentFragment.expandedHeight, resultIntent)
                    consentFragment.activity?.finish()
                }
            }

            3 -> {
                p0 as SuccessResponse
                if (p0.success == true) {
                    val resultIntent = Intent()

                    resultIntent.putExtra("requesterName", "A-${consentFragment.pendingTitle}")
                    (consentFragment.activity)?.setResult(consentFragment.collapsedHeight, resultIntent)
                    consentFragment.activity?.finish()
                }
            }
            else -> {
                // Any caseIndex other than 0 to 3 receives an error message as a String.
                p0 as String
                // The error toast is shown only when a dialog was open.
                consentFragment.infoDialog?.let { dialog ->
                    dialog.dismissAllowingStateLoss()
                    Toast.makeText(consentFragment.activity, p0, Toast.LENGTH_LONG).show()
                }
            }
        }

    }
}
