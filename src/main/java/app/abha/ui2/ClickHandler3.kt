/*
 * One listener class holds two click behaviours of AbhaMobileNumberFragment, chosen by caseId.
 * Case 0 logs back_abha_details under abha_details_clicks and finishes the hosting activity. Any
 * other caseId only passes type/auto_link_checkbox and phr_form_clicks to
 * StaticHelpers.startJsonAction.
 */
package app.abha.ui2

import android.view.View
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import org.json.JSONObject

class ClickHandler3(private val host: AbhaMobileNumberFragment, private val caseId: Int)
    : View.OnClickListener  {

    override fun onClick(v: View?) {
        when(caseId) {
            0 -> {
                AppUtils.trackEvent(
                    host.requireContext(),
                    "abha_details_clicks",
                    JSONObject().put("type", "back_abha_details")
                )
                host.requireActivity().finish()
            }
            else -> {
                StaticHelpers.startJsonAction(
                    host.requireContext(),
                    "type",
                    "auto_link_checkbox",
                    "phr_form_clicks"
                )
            }
        }
    }

}
