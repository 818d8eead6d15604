/*
 * Handles the click actions on the pending-subscription details screen, with one listener instance
 * per button and the integer action chosen at construction selecting the behaviour. Action 0
 * closes the activity. Actions 1 and 2 open a date picker for the start or end of the date range.
 * Action 3 builds a subscription request from the fragment's state and runs it through the view
 * model. Any other value starts the deny flow by opening DenyConsentFragment.
 */
package app.abha.ui2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.cysalix.eka.R
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import eka.care.uhi.data.remote.model.request.DateRange
import eka.care.uhi.data.remote.model.request.IncludedSourcesDetails
import eka.care.uhi.data.remote.model.request.PurposeDetails
import eka.care.uhi.data.remote.model.request.SubscriptionRequest
import java.util.Calendar
import abha.auth.SubscriptionAction
import androidx.lifecycle.viewModelScope
import datepicker.DatePickerDialog
import kotlinx.coroutines.launch
import java.util.GregorianCalendar
import org.json.JSONObject

class ConsentClickListener(
    val fragment: PendingSubscriptionDetailsFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // A null activity makes this a no-op.
            0 -> fragment.activity?.finish()
            1 -> {
                StaticHelpers.startJsonAction(
                    fragment.requireContext(),
                    "type",
                    "subscription_edit_calender",
                    "abha_clicks"
                )
                // Marks this pick as the start of the range by setting the from flag and clearing
                // the to flag. The fragment is passed to the dialog as its callback, so the flags
                // tell the two pickers apart.
                fragment.isPickingFromDate = true
                fragment.isPickingToDate = false
                (fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    fragment.binding!!.contentView.windowToken,
                    0
                )
                val startDate = Calendar.getInstance()
                val endDate = Calendar.getInstance()
                startDate.add(Calendar.YEAR, -15)
                // Calendar months are zero-based, so (1980, 0, 1) is 1 January 1980. The dialog
                // opens on that date and is bounded by 1 January 1900 and 1 January 2100.
                val defaultDate = GregorianCalendar(1980, 0, 1)
                val minDate = GregorianCalendar(1900, 0, 1)
                val maxDate = GregorianCalendar(2100, 0, 1)

                DatePickerDialog(
                    fragment.requireContext(), R.style.DatePicker, fragment, defaultDate, minDate, maxDate, true, true
                ).show()
            }
            2 -> {
                StaticHelpers.startJsonAction(
                    fragment.requireContext(),
                    "type",
                    "subscription_edit_calender",
                    "abha_clicks"
                )
                // Same as action 1 except the to flag is set, so the result is for the end of the
                // range.
                fragment.isPickingFromDate = false
                fragment.isPickingToDate = true
                (fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    fragment.binding!!.contentView.windowToken,
                    0
                )
                val startDate = Calendar.getInstance()
                val endDate = Calendar.getInstance()
                startDate.add(Calendar.YEAR, -15)
                val defaultDate = GregorianCalendar(1980, 0, 1)
                val minDate = GregorianCalendar(1900, 0, 1)
                val maxDate = GregorianCalendar(2100, 0, 1)

                DatePickerDialog(
                    fragment.requireContext(), R.style.DatePicker, fragment, defaultDate, minDate, maxDate, true, true
                ).show()
            }
            3 -> {
                AppUtils.trackEvent(
                    fragment.requireContext(),
                    "abha_clicks",
                    JSONObject().put("type", "subscription_accept")
                )
                // Turns each selected information type into codes. The item's hiType text is
                // compared with hiText in infoTypeBuffer, and the matching entry's hiType is
                // collected. For example, one selected item whose text matches two buffer entries
                // adds two codes. An item with no match adds nothing, and a null buffer leaves the
                // list empty. Both selectedInformationTypes and each isSelected are expected to be
                // non-null.
                val selectedHiTypes = ArrayList<String>()
                for (informationType in fragment.selectedInformationTypes!!) {
                    if (informationType.isSelected!!) {
                        val hiTypeText = informationType.hiType
                        val buff = fragment.infoTypeBuffer
                        if (buff != null) {
                            for (hiTypeDetails in buff) {
                                if (hiTypeDetails.hiText != null && hiTypeDetails.hiText == hiTypeText) {
                                    selectedHiTypes.add(hiTypeDetails.hiType!!)
                                }
                            }
                        }
                    }
                }
                // Both fetch modes are always requested.
                val fetchModes = ArrayList<String>()
                fetchModes.add("LINK")
                fetchModes.add("DATA")
                val sources = ArrayList<IncludedSourcesDetails>()
                val patientPurpose = PurposeDetails(fragment.purposeText, fragment.statusLabel)
                val dateRange = DateRange(fragment.fromDateTime, fragment.toDateTime)
                // The request carries exactly one source entry holding the selected codes, the
                // purpose and the from/to range.
                sources.add(
                    IncludedSourcesDetails(
                        selectedHiTypes,
                        patientPurpose,
                        null,
                        fetchModes,
                        dateRange
                    )
                )
                val subRequest = SubscriptionRequest(
                    fragment.healthId,
                    fragment.consentId,
                    null,
                    true,
                    sources,
                    null
                )
                // The loading flag is raised before the request starts.
                fragment.viewModel.loading.setValue(true)
                // The request runs in viewModelScope, so it is tied to the view model's lifetime
                // rather than the fragment's.
                fragment.viewModel.viewModelScope.launch { SubscriptionAction(fragment.viewModel, subRequest).execute() }
            }
            else -> {
                // Every action value other than 0 to 3 falls here and is treated as a deny.
                AppUtils.trackEvent(
                    fragment.requireContext(),
                    "abha_clicks",
                    JSONObject().put("type", "subscription_deny")
                )
                // Without an activity nothing happens beyond the tracking event.
                if (fragment.activity != null && fragment.activity!!
                        .getSupportFragmentManager() != null
                ) {
                    val fm = fragment.activity!!.getSupportFragmentManager()
                    val fragmentTransaction = fm.beginTransaction()
                    val bundle = Bundle()
                    // These argument keys pass the consent and requester details on to the deny
                    // screen.
                    bundle.putString("consentID", fragment.consentId)
                    bundle.putString("healthId", fragment.healthId)
                    bundle.putString("consentRequest", fragment.consentRequest)
                    bundle.putString("requesterName", fragment.requestorLabel)
                    val abhaConsentFragment: Fragment =
                        DenyConsentFragment()
                    abhaConsentFragment.arguments = bundle
                    // Adding to the back stack lets the back button return to these details after
                    // the replace.
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.setReorderingAllowed(true)
                    fragmentTransaction.replace(
                        R.id.fragment_container,
                        abhaConsentFragment,
                        null
                    )

                    fragmentTransaction.commit()
                }
            }
        }
    }
}
