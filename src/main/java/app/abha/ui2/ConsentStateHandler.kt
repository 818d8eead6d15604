/*
 * Fills and drives the granted-authorisation details screen from results its owner passes in as
 * one untyped argument, with one Branch for each handler instance. ShowLoading creates or
 * dismisses a dotted loading sheet kept in host.preferences, and the error branch later dismisses
 * that same sheet. SuccessResponse writes the requester, purpose, status and dates into the host's
 * binding and stores the requester name in host.requestStatus. SuccessResponse3 returns that name
 * to the calling activity once a decision succeeds. Each branch casts its argument to the type it
 * expects, so any other type throws ClassCastException.
 */
package app.abha.ui2

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import app.callbacks.StaticHelpers
import app.analytics.AppUtils
import app.resources11.StringResources
import eka.care.uhi.data.remote.model.response.PatientDetailsResponse
import eka.care.uhi.data.remote.model.response.SuccessResponse
import android.widget.TextView
import app.databinding.GrantedAuthorisationDetailsBinding
import com.cysalix.eka.R

// The views of granted_authorisation_details that the details branch fills, by their ids.
private fun GrantedAuthorisationDetailsBinding.findText(id: Int) = root.findViewById<TextView>(id)
/**
 * Each accessor calls findViewById on every read, so the view is looked up again at each use.
 */
private val GrantedAuthorisationDetailsBinding.requesterName get() = findText(R.id.tv_requestor_name)
private val GrantedAuthorisationDetailsBinding.authorisationInfo get() = findText(R.id.tv_authorisation_text)
private val GrantedAuthorisationDetailsBinding.purposeText get() = findText(R.id.tv_request_purpose_text)
// As in PendingAuthorisationFragment's ConsentCallbacks2: a KYC request hides the link-records row and its
// separator, a LINK request the KYC (authenticate) row.
private val GrantedAuthorisationDetailsBinding.purposeRow get() = root.findViewById<View>(R.id.item_separator)
private val GrantedAuthorisationDetailsBinding.kycSection get() = root.findViewById<View>(R.id.cl_link_records_text)
private val GrantedAuthorisationDetailsBinding.linkSection get() = root.findViewById<View>(R.id.cl_authenticate_text)
private val GrantedAuthorisationDetailsBinding.grantedStatus get() = findText(R.id.tv_status_active)
private val GrantedAuthorisationDetailsBinding.revokedStatus get() = findText(R.id.tv_status_revoked)
private val GrantedAuthorisationDetailsBinding.expiredStatus get() = findText(R.id.tv_status_expired)
private val GrantedAuthorisationDetailsBinding.revokeButton get() = root.findViewById<View>(R.id.btn_revoke)
private val GrantedAuthorisationDetailsBinding.reauthoriseButton get() = root.findViewById<View>(R.id.btn_close)
private val GrantedAuthorisationDetailsBinding.createdAtText get() = findText(R.id.tv_received_text)
private val GrantedAuthorisationDetailsBinding.lastUpdatedText get() = findText(R.id.tv_granted_at_text)

class ConsentStateHandler(
    private val host: GrantedAuthorisationDetailsFragment,
    private val branch: Branch,
) : (Any?) -> Any? {

    enum class Branch {
        /** Receives a [Boolean]: shows or hides the loader. */
        ShowLoading,
        /** Receives the [PatientDetailsResponse]. */
        SuccessResponse,
        /** Receives an error message. */
        SuccessResponse2,
        /** Receives a [SuccessResponse]; on success returns to the calling activity. */
        SuccessResponse3,
    }

    override fun invoke(p1: Any?): Any? = when (branch) {

        Branch.ShowLoading -> {
            val loading: Boolean = p1 as Boolean
            if (loading) {
                // The created sheet is kept in host.preferences so that a later false call, or the
                // error branch, can dismiss this same instance.
                val dps = StaticHelpers.createSheet(host.childFragmentManager, "getChildFragmentManager(...)")
                dps.dotColor = Color.parseColor("#FFFFFF")
                dps.dotAlpha = 1.0f
                dps.dotSize = 32
                dps.show(host.childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                host.preferences = dps
            } else {
                // dismissAllowingStateLoss lets the loader close even after the host's state has
                // been saved. Nothing happens if no loader was stored.
                host.preferences?.dismissAllowingStateLoss()
            }
            Unit
        }

        Branch.SuccessResponse -> {
            val successResult = p1 as PatientDetailsResponse
            // The binding must still be set when a response arrives. Each !! throws
            // NullPointerException if it is null.
            val binding = host.binding
            binding!!.requesterName.text = successResult.requesterDetails?.requesterName
            // requestStatus holds the requester name, not a status. SuccessResponse3 and the
            // revoke dialog in RevokeAuthorisationClickListener read it from here.
            host.requestStatus = successResult.requesterDetails?.requesterName
            host.binding!!.authorisationInfo.text = host.getString(
                StringResources.authorisation_info, host.requestStatus
            )
            // Codes are matched exactly, case included. A null or unknown purpose code leaves the
            // purpose text and rows as laid out. For "KYC_AND_LINK" only the text changes, so both
            // rows stay visible.
            if (successResult.purpose?.purposeCode.equals("KYC", false)) {
                host.binding!!.purposeText.text = "KYC"
                host.binding!!.purposeRow.visibility = View.GONE
                host.binding!!.kycSection.visibility = View.GONE
            } else if (successResult.purpose?.purposeCode.equals("LINK", false)) {
                host.binding!!.purposeText.text = "Link Records"
                host.binding!!.linkSection.visibility = View.GONE
            } else if (successResult.purpose?.purposeCode.equals("KYC_AND_LINK", false)) {
                host.binding!!.purposeText.text = "KYC, Link Records"
            }

            // Status handling
            if (successResult.status.equals("GRANTED", false)) {
                host.binding!!.grantedStatus.visibility = View.VISIBLE
                host.binding!!.revokedStatus.visibility = View.GONE
            } else if (successResult.status.equals("REVOKED", false)) {
                host.binding!!.revokeButton.visibility = View.GONE
                host.binding!!.reauthoriseButton.visibility = View.VISIBLE
                host.binding!!.grantedStatus.visibility = View.GONE
                host.binding!!.revokedStatus.visibility = View.VISIBLE
            } else if (successResult.status.equals("EXPIRED", false)) {
                host.binding!!.revokeButton.visibility = View.GONE
                host.binding!!.reauthoriseButton.visibility = View.VISIBLE
                host.binding!!.grantedStatus.visibility = View.GONE
                host.binding!!.expiredStatus.visibility = View.VISIBLE
            }
            // createdAt and lastUpdated must both be non-null, or !! throws. The creation time is
            // shown as a date only, and the last update shows the time of day before the date.
            val formattedDateTime = AppUtils.formatDate(
                AppUtils.parseUtcToMidnightMillis(successResult.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                "dd MMM yyyy"
            )
            val formattedLastUpdatedDateTime = AppUtils.formatDate(
                AppUtils.parseIsoDateMillis(successResult.lastUpdated!!), "hh:mm a, dd MMM yyyy"
            )
            host.binding!!.createdAtText.text = formattedDateTime
            host.binding!!.lastUpdatedText.text = formattedLastUpdatedDateTime
            Unit
        }

        Branch.SuccessResponse2 -> {
            val errorMessage = p1 as String
            // The toast appears only when a loader instance was stored. Otherwise no message is
            // shown.
            host.preferences?.let {
                it.dismissAllowingStateLoss()
                Toast.makeText(host.activity, errorMessage, Toast.LENGTH_LONG).show()
            }
            Unit
        }

        Branch.SuccessResponse3 -> {
            val successResponse = p1 as SuccessResponse
            // A null or false success does nothing and leaves the screen open.
            if (successResponse.success == true) {
                val resultIntent = Intent()
                // The caller receives the requester name with "A-" in front of it. A null
                // requestStatus gives the text "A-null".
                resultIntent.putExtra("requesterName", "A-" + host.requestStatus)
                host.activity?.setResult(host.resultCode, resultIntent)
                host.activity?.finish()
            }

            Unit
        }
    }
}
