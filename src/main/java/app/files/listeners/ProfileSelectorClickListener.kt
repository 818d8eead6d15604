/*
 * Handles the two exit buttons of the profile picker for records transfer. Both log a
 * gmail_profile_selector_click event and finish the screen, and they differ only in the
 * choose_action value: back for mode 0, cancel for any other mode.
 */
package app.files.listeners

import android.view.View
import app.analytics.AppUtils
import com.cysalix.eka.files.ui.activity.SelectProfileForRecordsTransferActivity
import org.json.JSONObject

internal class ProfileSelectorClickListener(
    private val activity: SelectProfileForRecordsTransferActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val props = JSONObject()
                props.put("choose_action", "back")
                AppUtils.trackEvent(activity,"gmail_profile_selector_click", props)
                activity.finish()
            }

            else -> {
                val props = JSONObject()
                props.put("choose_action", "cancel")
                AppUtils.trackEvent(activity,"gmail_profile_selector_click", props)
                activity.finish()
            }
        }
    }
}
