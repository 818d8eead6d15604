package app.abha.ui2

import android.view.View
import app.analytics.AppUtils
import org.json.JSONObject

class ClickHandler2(val owner: AbhaLoginFragment, val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 shows the exit dialog. Any other kind logs the create-new choice and then
            // finishes the host activity.
            0 -> owner.run { showExitDialog() }
            else -> owner.run {
                val context = requireContext()
                AppUtils.trackEvent(
                    context,
                    "select_abha_profile_clicks",
                    JSONObject().put("type", "create_new_abha")
                )
                // The event is tracked before finish(), while the fragment still has a context.
                requireActivity().finish()
            }
        }
    }
}
