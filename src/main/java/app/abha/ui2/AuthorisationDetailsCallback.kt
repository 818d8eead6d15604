/*
 * Routes loaded values into a GrantedSubscriptionDetailsFragment through one callback class, where
 * the kind fixed at construction picks the handling. Kind 0 shows or hides a dotted loading dialog
 * and keeps it in owner.tracker. Kind 1 fills the owner's fields, text views and information-type
 * list from a PatientDetailsResponse. Kind 2 finishes the activity with a result on success, and
 * any other kind treats the value as error text. The error branch reads tracker, so it shows its
 * message only after kind 0 has stored a dialog.
 */
package app.abha.ui2

import android.content.Intent
import android.graphics.Color
import android.widget.Toast
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import functions.ValueCallback
import app.resources11.StringResources
import eka.care.uhi.data.remote.model.InformationTypesData
import eka.care.uhi.data.remote.model.response.PatientDetailsResponse
import eka.care.uhi.data.remote.model.response.SuccessResponse

/**
 * Each instance serves one kind, so a separate instance is needed per value stream. invoke casts
 * the value to the type its kind expects, fails with ClassCastException on any other type, and
 * returns Unit from every branch.
 */
class AuthorisationDetailsCallback(
    val owner: GrantedSubscriptionDetailsFragment,
    val kind: Int,
) : ValueCallback {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val isLoading = value as Boolean
                // When true, a new dialog is shown under the tag and stored in tracker, replacing
                // any earlier reference without dismissing it. When false, only the stored dialog
                // is dismissed and tracker keeps the reference.
                if (isLoading) {
                    val fragmentManager = owner.childFragmentManager
                    val dotConfig = StaticHelpers.createSheet(fragmentManager, "getChildFragmentManager(...)")
                    dotConfig.dotColor = Color.parseColor("#FFFFFF")
                    dotConfig.dotScale = 1.0f
                    dotConfig.dotSize = 32
                    dotConfig.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    owner.tracker = dotConfig
                } else {
                    val dialog = owner.tracker
                    dialog?.dismissAllowingStateLoss()
                }
                return Unit
            }
            1 -> {
                val data = value as PatientDetailsResponse
                owner.hiuId = data.hiuDetails?.hiuID
                owner.hiuName = data.hiuDetails?.hiuName
                owner.purposeText = data.purpose?.purposeText
                owner.purposeCode = data.purpose?.purposeCode
                owner.binding!!.tvRequesterName.text = data.requesterDetails?.requesterName
                owner.requesterName = data.requesterDetails?.requesterName
                owner.binding!!.tvSubscriptionText.text =
                    owner.getString(StringResources.subscription_info, owner.requesterName)
                owner.binding!!.tvRequestPurpose.text = data.purpose?.purposeText

                // Dates formatting
                val requestedOnAsString =
                    AppUtils.formatDate(AppUtils.parseUtcToMidnightMillis(data.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"), "dd MMM yyyy")

                // createdAt, dateRange.dateFrom, dateRange.dateTo and lastUpdated must all be
                // non-null, or a !! throws before any of the four date views below is set. The raw
                // ISO strings are kept on the owner before parsing.
                owner.dateFromIso = data.dateRange?.dateFrom
                val fromMillis = AppUtils.parseUtcToMidnightMillis(data.dateRange?.dateFrom!!, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                val formatStartDate = AppUtils.formatDate(fromMillis, "dd MMM yyyy")
                AppUtils.formatDate(fromMillis, "yyyy-MM-dd")

                owner.dateToIso = data.dateRange!!.dateTo
                val toMillis = AppUtils.parseUtcToMidnightMillis(data.dateRange!!.dateTo!!, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                val formatEndDate = AppUtils.formatDate(toMillis, "dd MMM yyyy")
                AppUtils.formatDate(toMillis, "yyyy-MM-dd")

                val lastUpdatedMillis = AppUtils.parseIsoDateMillis(data.lastUpdated!!)
                val lastUpdated = AppUtils.formatDate(lastUpdatedMillis, "hh:mm a, dd MMM yyyy")

                owner.binding!!.tvRequestedOn.text = requestedOnAsString
                owner.binding!!.tvDateFrom.text = formatStartDate
                owner.binding!!.tvDateTo.text = formatEndDate
                owner.binding!!.tvGrantedAt.text = lastUpdated

                // Use data.hiTypes for the information types list
                val infotypes = ArrayList<InformationTypesData>()
                // Each health-information type becomes one row with no second value, carrying its
                // enabled flag. A null hiTypes submits an empty list, and each raw item is also
                // queued in pendingItems only when that list exists.
                val hiTypes = data.hiTypes
                if (hiTypes != null) {
                    for (h in hiTypes) {
                        infotypes.add(InformationTypesData(h.hiText, null, h.enabled))
                        owner.pendingItems?.add(h)
                    }
                }

                owner.adapterInformation.submitList(infotypes)
                return Unit
            }
            2 -> {
                // SuccessResponse
                val data = value as SuccessResponse
                // Only an explicit true finishes the screen; false or null leaves it open with
                // nothing shown. The extra is the requester name prefixed with "S-", so a null
                // name becomes "S-null".
                if (data.success == true) {
                    val resultIntent = Intent()
                    resultIntent.putExtra("requesterName", "S-" + owner.requesterName)
                    owner.activity?.setResult(owner.resultCode, resultIntent)
                    owner.activity?.finish()
                }
                return Unit
            }
            else -> {
                val errorText = value as String
                val dialog = owner.tracker
                // The toast appears only if a loading dialog was stored; without one the error
                // text is not shown.
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss()
                    Toast.makeText(owner.activity, errorText, Toast.LENGTH_LONG).show()
                }
                return Unit
            }
        }
    }
}
