/*
 * Maps an integer action id to what a click does on the health screen. Ids 3 and 4 only send a
 * my_health_clicks analytics event, typed upload_record or upload_report, while 0, 1, 2 and any
 * other id open lab parameters through the fragment.
 */
package app.drarevo

import android.view.View
import app.analytics.AppUtils
import org.json.JSONObject

class ActionClickListener(
    val fragment: MyHealthFragment,
    val actionId: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> fragment.openLabParams()

            1 -> fragment.openLabParams()

            2 -> fragment.openLabParams()

            3 -> {
                val data = JSONObject()
                data.put("type", "upload_record")
                val context = fragment.requireContext()
                AppUtils.trackEvent(context, "my_health_clicks", data)
            }

            4 -> {
                val data = JSONObject()
                data.put("type", "upload_report")
                val context = fragment.requireContext()
                AppUtils.trackEvent(context, "my_health_clicks", data)
            }

            else -> {
                // Unknown ids fall back to the same navigation as 0 to 2.
                fragment.openLabParams()
            }
        }
    }
}
