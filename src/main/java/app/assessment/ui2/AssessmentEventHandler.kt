/*
 * Turns one kind of value, fixed once by arrayNumber, into actions on an AssessmentBottomSheet.
 * The kinds are a request status at 0, a failure message at 1, suggestion items at 2, a finished
 * SAResponse at 3, and a loading flag at any other number. Each instance handles only its own
 * kind, casts the incoming value to that type, and returns Unit.
 */
package app.assessment.ui2

import android.widget.Toast

import com.cysalix.eka.engagement.assessment.model.response.SAResponse

import app.analytics.AppUtils
import app.ui3.NoInternetFragment
import network2.ApiResultStatus

import org.json.JSONObject
import com.cysalix.eka.engagement.assessment.model.response.AutoSuggestResponse

class AssessmentEventHandler(owner: AssessmentBottomSheet, arrayNumber: Int) : (Any?) -> Any? {
    private var index = arrayNumber
    /**
     * In the code shown, seq is set only from the non-null owner, so the seq!! reads below find it
     * present.
     */
    private var seq: AssessmentBottomSheet? = owner
    override fun invoke(arg1: Any?): Any? {
        when (index) {
            0 -> {
                // The nullable cast lets null through to the else branch. A value of any other
                // type throws ClassCastException.
                var status = arg1 as ApiResultStatus?
                when (status) {
                    // UNKNOWN_ERROR and null change nothing; SUCCESS and SERVER_ERROR both run
                    // onDismissCallback before dismissing.
                    ApiResultStatus.UNKNOWN_ERROR -> {}
                    // The no-internet screen gets the sheet as its listener and replaces the
                    // current page inside the sheet.
                    ApiResultStatus.NETWORK_ERROR -> {
                        val noInternetFragment = NoInternetFragment()
                        noInternetFragment.listener = seq!!
                        seq!!.replaceFragment(noInternetFragment)
                    }
                    ApiResultStatus.SUCCESS -> {
                        seq!!.onDismissCallback?.invoke()
                        seq!!.dismissAllowingStateLoss()
                    }
                    ApiResultStatus.SERVER_ERROR -> {
                        seq!!.onDismissCallback?.invoke()
                        seq!!.dismissAllowingStateLoss()
                    }
                    else -> {}
                }
                return Unit
            }
            1 -> {
                // This is a non-null cast, so a null message throws before anything is logged or
                // shown.
                var string = arg1 as String
                val properties = JSONObject()
                properties.put("wflow_id", seq!!.workflowId)
                // symcheck is true only when workflowId is null. For example, no workflow id gives
                // wflow_id null and symcheck true.
                properties.put("symcheck", seq!!.workflowId == null)
                val requireContext1 = seq!!.requireContext()
                AppUtils.trackEvent(requireContext1, "sa_failed", properties)
                Toast.makeText(seq!!.requireContext(), string, Toast.LENGTH_LONG).show()
                return Unit
            }
            2 -> {
                // The generic cast is unchecked: only the list itself is checked, not its
                // elements.
                var items = arg1 as List<AutoSuggestResponse>
                var topFragment = seq!!.getTopFragment()
                // The items go to whichever of the two search screens is on top. With any other
                // page on top, they are dropped.
                if (topFragment is SearchQuestionFragment) {
                    topFragment.showSearchResults(items)
                } else
                    if (topFragment is SearchAssessmentFragment) {
                        topFragment.showSuggestions(items)
                    }
                return Unit
            }
            3 -> {
                seq!!.showResponse(arg1 as SAResponse)
                return Unit
            }
            else -> {
                var status = arg1 as Boolean?
                val topFragment = seq!!.getTopFragment()
                // A thank-you page on top is checked first, and its loading state is left
                // unchanged.
                if (topFragment is SaThankYouFragment) {
                } else {
                    // status!! throws on a null flag, but only when an AssessmentBaseFragment page
                    // is on top.
                    if (topFragment is AssessmentBaseFragment) topFragment.setLoading(status!!)
                }
                return Unit
            }
        }
    }
}
