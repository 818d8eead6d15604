/*
 * Handles the taps of the subscription edit screen, choosing the behaviour from the action number
 * fixed at construction. Back leaves at once or asks to save changes, depending on the fragment's
 * selectionMode. The two date actions mark which of the from and to fields is being edited, hide
 * the keyboard and open a date picker whose callback is the fragment itself. The picker opens on
 * the field's stored date when that value parses as an ISO date-time, and on today otherwise. Any
 * other action submits the subscription.
 */
package app.abha.ui2

import app.analytics.AppUtils
import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import logging.LogConfig as DebugConfig
import datepicker.DatePickerDialog
import com.cysalix.eka.R
import org.json.JSONObject
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Handles the clicks of the subscription screen.
 * mode 0: back / cancel
 * mode 1: From date picker
 * mode 2: To date picker
 * any other mode: Save button
 */
class SubscriptionDateClickListener(
    private val fragment: SubscriptionFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // A selectionMode of 0 leaves straight away; any other value shows the
                // save-changes dialog instead of popping.
                if (fragment.selectionMode == 0) {
                    fragment.requireActivity().supportFragmentManager.popBackStack()
                } else {
                    fragment.showSaveChangesDialog()
                }
            }
            1 -> {
                AppUtils.trackEvent(
                    fragment.requireContext(), "abha_clicks",
                    JSONObject().put("type", "subscription_edit_calendar")
                )
                // Exactly one of the two flags is set, telling the fragment's date callback to
                // write the from date.
                fragment.fromDateSelected = true
                fragment.toDateSelected = false
                val currentDate = fragment.fromDateTime
                val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // binding is asserted non-null, so this must run while the fragment's view exists.
                imm.hideSoftInputFromWindow(fragment.binding!!.root.windowToken, 0)
                val calendar = Calendar.getInstance()
                var initYear = calendar.get(Calendar.YEAR)
                var initMonth = calendar.get(Calendar.MONTH)
                var initDay = calendar.get(Calendar.DAY_OF_MONTH)
                // A null or empty stored value, or one that fails to parse, keeps today's date as
                // the starting point.
                if (!currentDate.isNullOrEmpty()) {
                    try {
                        val date = java.time.ZonedDateTime.parse(currentDate, DateTimeFormatter.ISO_DATE_TIME).toLocalDate()
                        initYear = date.year
                        // java.time months run 1 to 12 while Calendar months run 0 to 11, so a
                        // stored March (3) becomes 2 here.
                        initMonth = date.monthValue - 1
                        initDay = date.dayOfMonth
                    } catch (e: Exception) {
                        if (DebugConfig.isDebug) Log.e("AutoConsentFragment", "Error parsing date: ${e.message}")
                    }
                }
                val calMin = GregorianCalendar(1800, 1, 1)
                val calMax = GregorianCalendar(2500, 12, 30)
                // Throws IllegalArgumentException unless the upper bound is later than the lower
                // one.
                require(calMax.time.time > calMin.time.time) { "Max date is not after Min date" }
                // The fragment is passed as the date-set callback, so the picked value goes back
                // to it.
                val dp = DatePickerDialog(
                    fragment.requireActivity(), R.style.DatePicker,
                    fragment, GregorianCalendar(initYear, initMonth, initDay),
                    calMin, calMax, true, true
                )
                dp.show()
            }
            2 -> {
                AppUtils.trackEvent(
                    fragment.requireContext(), "abha_clicks",
                    JSONObject().put("type", "subscription_edit_calendar")
                )
                // Mirrors action 1 with the flags swapped and toDateTime as the start, so the
                // picked date goes to the to field.
                fragment.fromDateSelected = false
                fragment.toDateSelected = true
                val currentDate = fragment.toDateTime
                val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(fragment.binding!!.root.windowToken, 0)
                val calendar = Calendar.getInstance()
                var initYear = calendar.get(Calendar.YEAR)
                var initMonth = calendar.get(Calendar.MONTH)
                var initDay = calendar.get(Calendar.DAY_OF_MONTH)
                if (!currentDate.isNullOrEmpty()) {
                    try {
                        val date = java.time.ZonedDateTime.parse(currentDate, DateTimeFormatter.ISO_DATE_TIME).toLocalDate()
                        initYear = date.year
                        initMonth = date.monthValue - 1
                        initDay = date.dayOfMonth
                    } catch (e: Exception) {
                        if (DebugConfig.isDebug) Log.e("AutoConsentFragment", "Error parsing toDate: ${e.message}")
                    }
                }
                val calMin = GregorianCalendar(1800, 1, 1)
                val calMax = GregorianCalendar(2500, 12, 30)
                require(calMax.time.time > calMin.time.time) { "Max date is not after Min date" }
                val dp = DatePickerDialog(
                    fragment.requireActivity(), R.style.DatePicker,
                    fragment, GregorianCalendar(initYear, initMonth, initDay),
                    calMin, calMax, true, true
                )
                dp.show()
            }
            else -> {
                // Any action other than 0, 1 or 2 logs the save event and submits the
                // subscription.
                AppUtils.trackEvent(
                    fragment.requireContext(), "abha_clicks",
                    JSONObject().put("type", "subscription_change_save")
                )
                fragment.submitSubscription()
            }
        }
    }
}
