/*
 * Receives values from several observed streams for the pending consent details screen and applies
 * each one to the fragment, with `kind` telling which payload type p1 holds. Kinds 0 and 1 manage
 * a loading sheet kept in fragment.helper: kind 1 with true creates and stores it, and kind 1 with
 * false or kind 0 dismisses it. Kind 2 fills the detail views, adapters and pending fields from a
 * PatientDetailsResponse. Any other kind reads a GrantAccessResponse and closes the activity with
 * a result.
 */
package app.abha.ui2

import android.content.Intent
import android.graphics.Color
import android.widget.Toast
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import app.resources11.StringResources
import eka.care.uhi.data.remote.model.HIPData
import eka.care.uhi.data.remote.model.HealthcareProvidersData
import eka.care.uhi.data.remote.model.InformationTypesData
import eka.care.uhi.data.remote.model.ProviderRecordsData
import eka.care.uhi.data.remote.model.request.DateRange
import eka.care.uhi.data.remote.model.request.PermissionDetails
import eka.care.uhi.data.remote.model.response.ArtefactDetails
import eka.care.uhi.data.remote.model.response.GrantAccessResponse
import eka.care.uhi.data.remote.model.response.PatientDetailsResponse

// One observer class for the fragment; `kind` selects which stream it handles.
internal class ConsentRequestCallback(
    private val fragment: PendingConsentDetailsFragment,
    private val kind   : Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The toast appears only when a sheet was stored; with no sheet the message is
                // dropped.
                val msg = p1 as String?
                val sheet = fragment.helper
                if (sheet != null) {
                    sheet.dismissAllowingStateLoss()
                    Toast.makeText(fragment.activity, msg, Toast.LENGTH_LONG).show()
                }
            }
            1 -> {
                val show = p1 as Boolean
                if (show) {
                    StaticHelpers.createSheet(
                        fragment.childFragmentManager, "getChildFragmentManager(...)"
                    ).also {
                        it.backgroundColor = Color.parseColor("#FFFFFF")
                        it.dimAmount       = 1.0f
                        it.cornerRadius    = 32
                        it.show(fragment.childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                        // Storing the sheet lets a later false value or a kind 0 message dismiss
                        // it.
                        fragment.helper = it
                    }
                } else {
                    val sheet = fragment.helper
                    sheet?.dismissAllowingStateLoss()
                }
            }
            2 -> {
                val res = p1 as PatientDetailsResponse
                // binding is asserted non-null, so this branch must run while the fragment's view
                // exists.
                fragment.binding!!.requesterNameText.text = res.requesterDetails?.requesterName
                fragment.pendingName = res.requesterDetails?.requesterName
                fragment.binding!!.grantConsentInfoText.text = fragment.getString(
                    StringResources.grant_consent_info,
                    fragment.pendingName
                )

                // Falls back to the HIU ID when the name is null or empty.
                if (!res.hiuDetails?.hiuName.isNullOrEmpty()) {
                    fragment.binding!!.hiuNameText.text = res.hiuDetails?.hiuName
                } else {
                    fragment.binding!!.hiuNameText.text = res.hiuDetails?.hiuID
                }

                fragment.binding!!.purposeText.text = res.purpose?.purposeText
                // Keeps the first ten characters, which are the yyyy-MM-dd part of timestamps in
                // the pattern parsed below.
                fragment.pendingTextOne = res.dateRange?.dateFrom?.substring(0, 10).toString()
                fragment.pendingTextTwo = res.dateRange?.dateTo?.substring(0, 10).toString()

                // dateRange, dateFrom, dateTo, createdAt and dateExpire must all be non-null here,
                // or the !! operators throw NullPointerException. Creation and range dates show
                // day, month and year only, while expiry also shows hour, minute and AM/PM.
                val fromStr = AppUtils.formatDate(
                    AppUtils.parseUtcToMidnightMillis(
                        res.dateRange!!.dateFrom!!,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ),
                    "dd MMM yyyy"
                )

                val toStr = AppUtils.formatDate(
                    AppUtils.parseUtcToMidnightMillis(
                        res.dateRange!!.dateTo!!,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ),
                    "dd MMM yyyy"
                )

                val createdAt = AppUtils.formatDate(
                    AppUtils.parseUtcToMidnightMillis(res.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                    "dd MMM yyyy"
                )

                val expire = AppUtils.formatDate(
                    AppUtils.parseIsoDateMillis(res.dateExpire!!),
                    "hh:mm a, dd MMM yyyy"
                )

                fragment.binding!!.createdAtText.text = createdAt
                fragment.binding!!.dateFromText.text = fromStr
                fragment.binding!!.dateToText.text = toStr
                fragment.binding!!.expiryText.text = expire

                val all = mutableListOf<InformationTypesData>()
                // Only enabled types reach the displayed list, but every type, enabled or not, is
                // appended to pendingHiTypes when that list exists.
                res.hiTypes?.forEach { hi ->
                    if (hi.enabled == true) {
                        all.add(InformationTypesData(hi.hiText, null, hi.enabled))
                    }
                    fragment.pendingHiTypes?.add(hi)
                }

                fragment.informationAdapter.submitList(all)

                val healthcare = mutableListOf<HealthcareProvidersData>()
                val artefacts: List<ArtefactDetails>? = res.artefactDetails
                // Builds one provider entry per artefact, pairing its HIP details with a record
                // for each care context; an artefact without care contexts gets an empty record
                // list.
                artefacts?.forEach { artefact ->
                    val records = mutableListOf<ProviderRecordsData>()
                    artefact.careContexts?.forEach { cc ->
                        records.add(
                            ProviderRecordsData(
                                cc.displayText,
                                cc.referenceNumber
                            )
                        )
                    }
                    healthcare.add(
                        HealthcareProvidersData(
                            HIPData(
                                artefact.hipDetails.hipID,
                                artefact.hipDetails.hipName,
                                artefact.hipDetails.hipType
                            ),
                            records
                        )
                    )
                }
                // The same list object goes to the adapter and to the fragment field, so both hold
                // the same entries.
                fragment.healthcareAdapter.setHealthcareProviders(healthcare)
                fragment.healthcareProviders = healthcare
                // Requests VIEW access over the response's date range, expiring at dateExpire.
                fragment.permissionDetails = PermissionDetails(
                    "VIEW",
                    DateRange(res.dateRange!!.dateFrom, res.dateRange!!.dateTo),
                    res.dateExpire
                )
            }
            else -> {
                val res = p1 as GrantAccessResponse
                // A null list counts as empty, so the activity stays open unless at least one
                // grant came back.
                if (res.grantAccessList?.isNotEmpty() ?:false) {
                    val retI = Intent()
                    // The requester name is returned with a C- prefix, so a name X becomes C-X.
                    retI.putExtra("requesterName", "C-${fragment.pendingName}")
                    fragment.activity?.setResult(fragment.resultCode, retI)
                    fragment.activity?.finish()
                }
            }
        }
    }
}
