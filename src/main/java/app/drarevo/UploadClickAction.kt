/*
 * Tracks upload clicks as a no-argument function, with no navigation. Id 0 sends a
 * my_health_clicks event typed upload_record, and any other id sends one typed upload_report.
 */
package app.drarevo

import app.analytics.AppUtils
import org.json.JSONObject

class UploadClickAction(
    val fragment: MyHealthFragment,
    val actionId: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                val data = JSONObject()
                data.put("type", "upload_record")
                val context = fragment.requireContext()
                AppUtils.trackEvent(context, "my_health_clicks", data)
            }

            else -> {
                val data = JSONObject()
                data.put("type", "upload_report")
                val context = fragment.requireContext()
                AppUtils.trackEvent(context, "my_health_clicks", data)
            }
        }
    }
}
