/*
 * Reacts to clicks on the Aadhaar login screen, picking the action from the clickType fixed at
 * construction and calling helpers with the fragment's context.
 */
package unnamed

import app.abha.ui2.UserInfoAgreementBottomSheet
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import android.view.View
import org.json.JSONObject

class AadhaarClickHandler(private val fragment: AadhaarLoginFragment, private val clickType: Int) : View.OnClickListener {

   override fun onClick(v: View) {
        // requireContext and requireActivity throw if the fragment is no longer attached when the
        // click arrives.
        when (clickType) {
            0 -> {
                StaticHelpers.startJsonAction(fragment.requireContext(), "type", "auto_link_checkbox", "aadhaar_number_clicks")
            }

            1 -> {
                AppUtils.trackEvent(fragment.requireContext(), "aadhaar_number_clicks", JSONObject().put("type", "user_info_agreement"))
                UserInfoAgreementBottomSheet().show(fragment.childFragmentManager, "USER_INFO_AGREEMENT_BOTTOM_SHEET")
            }

            else -> {
                // Any clickType other than 0 or 1, negatives included, closes the host activity.
                fragment.requireActivity().finish()
            }
        }
    }
}
