/*
 * Handles clicks for AbhaDetailsFragment by mode: mode 0 logs a back-click analytics event and
 * pops the activity's fragment back stack, and every other mode opens the owner's date picker.
 */
package app.abha.ui2

import app.analytics.AppUtils
import android.view.View
import org.json.JSONObject

class ClickHandler(
    val owner: AbhaDetailsFragment,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            // Back button of the details screen
            0 -> {
                val fragment = owner
                val context = fragment.requireContext()
                AppUtils.trackEvent(
                    context,
                    "abha_details_clicks",
                    JSONObject().put("type", "back_abha_details")
                )
                // The event is logged before the pop; if the fragment has no activity, nothing is
                // popped.
                fragment.activity?.supportFragmentManager?.run { popBackStack() }
            }
            else -> {
                owner.showDatePicker()
            }
        }
    }
}
