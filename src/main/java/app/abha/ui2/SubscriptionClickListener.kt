/*
 * Handles clicks on the auto-consent screen, where clickIndex picks the action: 0 closes the host
 * activity, 1 and 2 open a date picker for the from and to dates, and any other index saves the
 * subscription. The edit actions proceed only when s_2.l0 returns true for the fragment's
 * consentType and "GRANTED". Picker clicks leave flags on the fragment that mark which date is
 * being edited. The save click reads the fragment's fields and passes a SubscriptionRequest to its
 * view model.
 */
package app.abha.ui2

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.callbacks.StaticHelpers
import logging.LogConfig
import app.res.strings.StyleIds
import eka.care.uhi.data.remote.model.request.DateRange
import eka.care.uhi.data.remote.model.request.HIUDetails
import eka.care.uhi.data.remote.model.request.IncludedSourcesDetails
import eka.care.uhi.data.remote.model.request.PurposeDetails
import eka.care.uhi.data.remote.model.request.SubscriptionRequest
import fr.s_2
import Bm.d_2
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.GregorianCalendar

class SubscriptionClickListener(
    @JvmField
    val fragment: AutoConsentFragment,
    @JvmField
    val clickIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickIndex) {
            0 -> fragment.activity?.finish()
            1 -> {
                // The event is reported before the consent check, so it is sent even when no
                // picker opens.
                StaticHelpers.startJsonAction(fragment.requireContext(), "type", "subscription_edit_calender", "abha_clicks")
                if (s_2.l0(fragment.consentType, "GRANTED", false)) {
                    // Exactly one of the two flags is true afterwards, which marks the from date
                    // as the one being edited.
                    fragment.dateFromPicker = true
                    fragment.dateToPicker = false
                    showDatePicker(fragment.dateFromIso, "Error parsing date: ")
                }
            }
            2 -> {
                StaticHelpers.startJsonAction(fragment.requireContext(), "type", "subscription_edit_calender", "abha_clicks")
                if (s_2.l0(fragment.consentType, "GRANTED", false)) {
                    fragment.dateFromPicker = false
                    fragment.dateToPicker = true
                    showDatePicker(fragment.dateToIso, "Error parsing toDate: ")
                }
            }
            else -> {
                StaticHelpers.startJsonAction(fragment.requireContext(), "type", "subscription_update_save", "abha_clicks")
                if (s_2.l0(fragment.consentType, "GRANTED", false)) {
                    // For each selected information type, collects the hiType of every pending
                    // item whose hiText equals that type's hiType; several matches add several
                    // entries, with no de-duplication.
                    ArrayList<String>().apply {
                        // The !! operators throw if selectedInformationTypes or an item's
                        // isSelected is null, whereas a null pendingItems just adds nothing.
                        for (consentInfoDataItem in fragment.selectedInformationTypes!!) {
                            if (consentInfoDataItem.isSelected!!) {
                                val hiType = consentInfoDataItem.hiType
                                fragment.pendingItems?.forEach { details ->
                                    val hiText = details.hiText
                                    if (hiText != null && hiText == hiType) {
                                        add(details.hiType!!)
                                    }
                                }
                            }
                        }
                    }.also { hiTypes ->
                        val sources = ArrayList<String>()
                        sources.add("LINK")
                        sources.add("DATA")
                        val includedSourcesDetails = ArrayList<IncludedSourcesDetails>()
                        // All chosen types go into a single IncludedSourcesDetails with the fixed
                        // LINK and DATA sources and the fragment's current ISO date range.
                        includedSourcesDetails.add(IncludedSourcesDetails(hiTypes, PurposeDetails(fragment.purposeCode, fragment.purposeText), null, sources, DateRange(fragment.dateFromIso, fragment.dateToIso)))
                        fragment.viewModel.callSubscriptionUpdateAPI(SubscriptionRequest(fragment.healthId, fragment.consentId, HIUDetails(fragment.hiuId, fragment.hiuName), true, includedSourcesDetails, null))
                    }
                } else {
                    // Without granted consent the save click just closes the screen and sends no
                    // request.
                    fragment.activity?.finish()
                }
            }
        }
    }

    // Hides the keyboard and opens the date picker at the given ISO date, or today if it is missing or unparsable.
    private fun showDatePicker(isoDate: String?, errorPrefix: String) {
        // binding must be non-null here, or the !! throws before the picker opens.
        val inputMethodManager = fragment.requireActivity().getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(fragment.binding!!.contentLayout.windowToken, 0)
        val today = Calendar.getInstance()
        var year = today.get(Calendar.YEAR)
        var month = today.get(Calendar.MONTH)
        var day = today.get(Calendar.DAY_OF_MONTH)
        if (isoDate != null && isoDate.length != 0) {
            try {
                // ISO_DATE_TIME needs a time part, and ZonedDateTime also needs a zone or offset,
                // so a bare date fails here and the picker keeps today's values.
                val date: LocalDate = ZonedDateTime.parse(isoDate, DateTimeFormatter.ISO_DATE_TIME).toLocalDate()
                year = date.year
                // Calendar months are zero-based, so monthValue 3 becomes 2.
                month = date.monthValue - 1
                day = date.dayOfMonth
            } catch (e: Exception) {
                val message: String? = errorPrefix + e.message
                // Parse failures are logged only when logging is enabled; otherwise they are
                // silent.
                if (LogConfig.isLoggingEnabled) {
                    Log.e("AutoConsentFragment", message ?: "Something went wrong!")
                }
            }
        }
        // Unused default dates
        GregorianCalendar(1980, 0, 1)
        GregorianCalendar(1900, 0, 1)
        GregorianCalendar(2100, 0, 1)
        val context: Context? = fragment.requireActivity()
        val themeResId = StyleIds.DatePicker
        val defaultDate = GregorianCalendar(year, month, day)
        // Months are zero-based here, so month 1 is February, and lenient GregorianCalendar
        // carries month 12 into January of 2501.
        val minDate = GregorianCalendar(1800, 1, 1)
        val maxDate = GregorianCalendar(2500, 12, 30)
        if (context == null) {
            throw IllegalArgumentException("Context must not be null")
        }
        // With the constant bounds above, this check always passes.
        if (maxDate.time.time <= minDate.time.time) {
            throw IllegalArgumentException("Max date is not after Min date")
        }
        d_2(context, themeResId, fragment, defaultDate, minDate, maxDate, true, true).show()
    }
}
