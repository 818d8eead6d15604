/*
 * Drives the granted-consent screen from observed values, choosing one branch by the `mode` fixed
 * at construction. Mode 0 shows or dismisses a dotted loading dialog. Mode 1 fills the owner's
 * binding, sets visibility by consent status and submits lists to two adapters. Any other mode
 * treats the value as an error message. `owner.consentCache` is the shared state: the loading
 * branch stores the dialog there, and the false branch and the error branch read it back.
 */
package app.abha.ui2

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.analytics.AppUtils
import eka.care.uhi.data.remote.model.GrantedProvidersData
import eka.care.uhi.data.remote.model.HIPData
import eka.care.uhi.data.remote.model.ProviderRecordsData
import eka.care.uhi.data.remote.model.response.PatientDetailsResponse
import dialogs.DottedDialogFragment

/**
 * Observer for the granted consent screen.
 * [mode] 0 handles the loading flag, 1 the consent details and any other value an error message.
 */
class ConsentStateObserver2(
    val owner: GrantedConsentDetailsFragment,
    val mode: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts `value` with `as`, so a value of the wrong type for the mode throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val isLoading = value as Boolean
                if (isLoading) {
                    val fragmentManager = owner.childFragmentManager
                    val dialog = DottedDialogFragment()
                    dialog.dotColor = Color.parseColor("#FFFFFF")
                    dialog.dotAlpha = 1.0f
                    dialog.dotSize = 32
                    dialog.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Storing the reference lets a later false value or error message dismiss this
                    // dialog; each true value overwrites it with the newest dialog.
                    owner.consentCache = dialog
                } else {
                    // The safe call makes this a no-op when no dialog was ever cached.
                    owner.consentCache?.dismissAllowingStateLoss()
                }
            }

            1 -> {
                val input = value as PatientDetailsResponse
                // The `!!` throws if the owner's binding is null when a response arrives.
                val binding = owner.binding!!
                (binding.shimmerView as TextView).text = input.requesterDetails?.requesterName
                owner.consentStatus = input.requesterDetails?.requesterName
                // The HIU ID is shown instead whenever the name is null or an empty string.
                if (input.hiuDetails?.hiuName.isNullOrEmpty()) {
                    binding.separator3.text = input.hiuDetails?.hiuID
                } else {
                    binding.separator3.text = input.hiuDetails?.hiuName
                }
                when {
                    // Prefixes are matched case-sensitively and the first match wins; a null
                    // status or any other prefix leaves all visibilities unchanged.
                    input.status?.startsWith("GRANTED", false) == true -> {
                        binding.scrollView.visibility = View.VISIBLE
                        binding.textC.visibility = View.GONE
                    }

                    input.status?.startsWith("REVOKED", false) == true -> {
                        binding.adView.visibility = View.GONE
                        binding.primaryButton.visibility = View.VISIBLE
                        binding.scrollView.visibility = View.GONE
                        binding.textC.visibility = View.VISIBLE
                    }

                    input.status?.startsWith("EXPIRED", false) == true -> {
                        binding.adView.visibility = View.GONE
                        binding.primaryButton.visibility = View.VISIBLE
                        binding.scrollView.visibility = View.GONE
                        binding.textB.visibility = View.VISIBLE
                    }
                }
                binding.contentBox.text = input.purpose?.purposeText
                // The creation and range dates must be non-null. They are parsed with the UTC
                // pattern, cut to midnight and shown as day, short month name and year.
                val created = AppUtils.formatDate(
                    AppUtils.parseUtcToMidnightMillis(
                        input.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ), "dd MMM yyyy"
                )
                val from = AppUtils.formatDate(
                    AppUtils.parseUtcToMidnightMillis(
                        input.dateRange?.dateFrom!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ),
                    "dd MMM yyyy"
                )
                val to = AppUtils.formatDate(
                    AppUtils.parseUtcToMidnightMillis(
                        input.dateRange?.dateTo!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ),
                    "dd MMM yyyy"
                )

                // Expiry and last-update times keep the time of day, shown on a 12-hour clock with
                // an AM/PM marker before the date.
                val exp = AppUtils.formatDate(
                    AppUtils
                        .parseIsoDateMillis(input.dateExpire!!), "hh:mm a, dd MMM yyyy"
                )
                val updated = AppUtils.formatDate(
                    AppUtils
                        .parseIsoDateMillis(input.lastUpdated!!), "hh:mm a, dd MMM yyyy"
                )
                binding.stateHolder.text = created
                binding.titleText.text = from
                binding.subtitleText.text = to
                binding.captionText.text = exp
                binding.separatorTop.text = updated
                // Only types whose `enabled` is true become rows, and each such type must have
                // non-null `hiText`.
                val list = mutableListOf<Any>()
                input.hiTypes?.forEach {
                    if (it.enabled == true) {
                        list.add(it.hiText!!)
                    }
                }
                owner.adapterInformation.submitList(list)
                // If the artefact list is null or empty, the healthcare adapter gets no new list
                // and keeps whatever it showed before.
                if (input.artefactDetails?.isNotEmpty() == true) {
                    val list = mutableListOf<GrantedProvidersData>()
                    input.artefactDetails!!.forEach {
                        // A null `careContexts` gives the provider an empty list of linked records
                        // rather than null.
                        val listFilter = mutableListOf<ProviderRecordsData>()
                        it.careContexts?.forEach { details ->
                            listFilter.add(
                                ProviderRecordsData(
                                    details.displayText,
                                    details.referenceNumber
                                )
                            )
                        }
                        list.add(
                            GrantedProvidersData(
                                it.artefactID, HIPData(
                                    it.hipDetails.hipID, it.hipDetails.hipName,
                                    hipType = it.hipDetails.hipType
                                ), it.artefactStatus, linkedRecordsDetails = listFilter
                            )
                        )
                    }
                    owner.adapterHealthcare.submitList(list)
                }
            }

            else -> {
                // The toast appears only if a loading dialog was cached; otherwise the message is
                // dropped. The dismissed dialog stays in the cache, so later errors still show.
                val message = value as String
                val dialog = owner.consentCache
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss()
                    Toast.makeText(owner.activity, message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
