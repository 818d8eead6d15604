/*
 * One listener class serves two header buttons of the measuring screen, told apart by the mode
 * fixed at construction. Each click first logs a header_clicks analytics event whose type is
 * measuring_back or measuring_info. It then either hands the back press to the activity or opens
 * the intro screen.
 */
package app.bpm.flow

import android.content.Intent
import android.view.View
import app.analytics.AppUtils
import com.cysalix.bpm.ui.activity.BpmActivity
import com.cysalix.bpm.ui.activity.BpmIntroActivity
import org.json.JSONObject

/**
 * Mode 0 handles the header back button, any other mode opens the intro screen.
 */
class HeaderClickListener(
    private val activity: BpmActivity,
    private val mode: Int
): View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val extras = JSONObject()
                extras.put("type", "measuring_back")
                AppUtils.trackEvent(activity, "header_clicks", extras)
                activity.handleBackRequest()
            }
            else -> {
                val extras = JSONObject()
                extras.put("type", "measuring_info")
                AppUtils.trackEvent(activity, "header_clicks", extras)
                val intent = Intent(activity, BpmIntroActivity::class.java)
                intent.putExtra("from_bpm", true)
                activity.startActivity(intent)
                // Finishing right after startActivity takes the measuring screen off the back
                // stack, so going back from the intro does not return to it.
                activity.finish()
            }
        }
    }

}
