/*
 * Handles the three actions on the ABHA settings screen by mode. Mode 0 closes the screen. Mode 1
 * records a modify_profile event and opens a web view through the application's navigation bridge;
 * its intent goes to the activity's result launcher through AbhaSettingsIntentCallback mode 1. Any
 * other mode records an eka_health_locker event and opens ConsentSettingsActivity.
 */
package app.abha.callbacks

import android.content.Intent
import app.res.strings.UserSession
import com.cysalix.eka.R
import app.base.AppBridge
import eka.care.uhi.presentation.ui.activity.AbhaSettingsActivity
import eka.care.uhi.presentation.ui.activity.ConsentSettingsActivity
import org.json.JSONObject

class AbhaSettingsActionCallback(
    private val activity: AbhaSettingsActivity,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // finish() returns Unit, so this returns from invoke with nothing more done.
            0 -> return activity.finish()
            1 -> {
                val healthId = UserSession.getCurrentUser()?.healthIDs?.firstOrNull() ?: return
                // settingsJson is set only after a health ID is found, so no event is recorded
                // when the early return is taken.
                activity.viewModel.settingsJson.value = JSONObject().put("type", "modify_profile")
                // Only the first health ID is used. With no current user or no health ID
                // nothing is opened.
                val json = JSONObject().apply {
                    put("url", "https://www.health-portal.example/profile-update/?health-id=$healthId")
                    put("toolbar", true)
                    put("title", activity.getString(R.string.modify_abha_details))
                }
                (activity.application as AppBridge).getNavigationIntent(activity, "web_view", json, AbhaSettingsIntentCallback(activity, 1))
            }
            else -> {
                activity.viewModel.settingsJson.value = JSONObject().put("type", "eka_health_locker")
                // Unlike mode 1, this starts the activity directly rather than through the
                // navigation bridge.
                activity.startActivity(Intent(activity, ConsentSettingsActivity::class.java))
            }
        }
    }
}
