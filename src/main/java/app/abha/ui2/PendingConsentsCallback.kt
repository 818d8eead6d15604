/*
 * Handles the three outcomes of loading pending consent requests for PendingConsentsFragment,
 * picking the branch by the ordinal it was built with. Ordinal 0 is session expiry and expects a
 * Boolean; ordinal 1 is success and expects a PendingConsentsResponse; any other ordinal is an
 * error and expects a String. A value of the wrong type throws at the cast. The success path turns
 * each usable request into a PendingConsentsData row, submits the rows to the fragment's adapter
 * and swaps the header and footer. Both the success and error paths need the fragment's binding to
 * be non-null.
 */
package app.abha.ui2

import android.view.View
import android.widget.Toast
import app.analytics.AppUtils
import app.base.AppBridge
import eka.care.uhi.data.remote.model.PendingConsentsData
import eka.care.uhi.data.remote.model.response.PendingConsentsResponse
import eka.care.uhi.data.remote.model.response.PendingRequestsData
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import org.json.JSONObject

class PendingConsentsCallback(private val fragment: PendingConsentsFragment, private val ordinal: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (ordinal) {
            0 -> {
                // The cast only checks the type; the Boolean itself is not used.
                value as Boolean
                val application = fragment.requireActivity().application
                if (application is AppBridge) {
                    // Asks AppBridge for the "abha_session_expired" navigation intent, passing an
                    // empty JSON. An activity is started only if a non-null intent comes back. If
                    // the application is not an AppBridge, nothing happens.
                    application.getNavigationIntent(fragment.requireContext(), "abha_session_expired", JSONObject()) { intent, _ ->
                        if (intent != null) {
                            fragment.startActivity(intent)
                        }
                    }
                }

            }

            1 -> {
                val response = value as PendingConsentsResponse
                // The loading shimmer is stopped and hidden before the rows are built.
                fragment.binding!!.shimmer.stopShimmer()
                fragment.binding!!.shimmer.visibility = View.GONE

                val pendingConsentsList: MutableList<PendingConsentsData> = mutableListOf()
                // A null requests list leaves the rows empty, which leads to the empty-state
                // layout below.
                val pendingRequestsDataList: List<PendingRequestsData>? =
                    response.requests
                if (pendingRequestsDataList != null) {
                    for (request in pendingRequestsDataList) {
                        // The date range is only shown when both of its ends are present
                        var dateFrom: String? = null
                        var dateTo: String? = null
                        if (request.permissionDateRange?.dateFrom?.isNotEmpty() == true &&
                            request.permissionDateRange?.dateTo?.isNotEmpty() == true
                        ) {
                            // Each end is parsed as a UTC timestamp in the pattern
                            // yyyy-MM-dd'T'HH:mm:ss'Z', moved to midnight millis, then formatted
                            // as dd MMM yy.
                            dateFrom = AppUtils.formatDate(
                                AppUtils.parseUtcToMidnightMillis(
                                    request.permissionDateRange?.dateFrom!!,
                                    "yyyy-MM-dd'T'HH:mm:ss'Z'"
                                ), "dd MMM yy"
                            )
                            dateTo = AppUtils.formatDate(
                                AppUtils.parseUtcToMidnightMillis(
                                    request.permissionDateRange?.dateTo!!,
                                    "yyyy-MM-dd'T'HH:mm:ss'Z'"
                                ), "dd MMM yy"
                            )
                        }

                        // The timestamp is split at "T" into its date part and its time part;
                        // without a "T", there is no time part.
                        val date = request.pendingConsentDate?.split("T")
                        val pendingConsentDate = date?.getOrNull(0)
                        val pendingConsentTime = date?.getOrNull(1)
                        // Requests without a usable time part are skipped
                        if (pendingConsentTime != null && pendingConsentTime.length >= 8) {
                            // Only the first 8 characters (HH:mm:ss) are parsed, so fractions and
                            // zone suffixes are dropped. For example, "14:05:30.000Z" becomes
                            // "2:05 PM", and the date is appended after a comma as d MMM yy.
                            val consentDateTime = LocalTime.parse(pendingConsentTime.substring(0, 8)).format(
                                DateTimeFormatter.ofPattern("h:mm a")
                            ) + ", " + LocalDate.parse(pendingConsentDate).format(DateTimeFormatter.ofPattern("d MMM yy"))
                            // The date range becomes "from - to" only when both ends were
                            // formatted; otherwise it is null.
                            val concent = PendingConsentsData(
                                request.pendingConsentHIU?.hiuName,
                                request.pendingConsentHIU?.hiuID,
                                request.pendingConsentPurpose?.purposeText,
                                if (dateFrom != null && dateTo != null) "$dateFrom - $dateTo" else null,
                                request.pendingConsentRequester?.requesterName,
                                request.pendingConsentID,
                                request.pendingConsentType,
                                consentDateTime
                            )

                            pendingConsentsList.add(concent)
                        }
                    }
                }
                // The list is submitted even when empty, which clears any earlier rows.
                fragment.adapter.submitList(pendingConsentsList as List<Any>)
                // No rows shows the header and hides the footer; any rows does the reverse.
                if (pendingConsentsList.isEmpty()) {
                    fragment.binding!!.footerLayout.visibility = View.GONE
                    fragment.binding!!.headerLayout.visibility = View.VISIBLE
                } else {
                    fragment.binding!!.footerLayout.visibility = View.VISIBLE
                    fragment.binding!!.headerLayout.visibility = View.GONE
                }

            }

            else -> {
                // The error message is shown as a long toast; the header is hidden and the footer
                // is left unchanged.
                val error = value as String
                fragment.binding!!.shimmer.stopShimmer()
                fragment.binding!!.shimmer.visibility = View.GONE

                fragment.binding!!.headerLayout.visibility = View.GONE
                Toast.makeText(fragment.activity, error, Toast.LENGTH_LONG).show()
            }

        }
    }
}
