/*
 * Reports a failed profiles request on the file-details screen by checking connectivity through
 * the static NetworkStatusHelper.isNetworkAvailable, logging a profiles_api_error event and
 * showing a centred long toast. With a network, the event carries the caller's errorType and the
 * toast shows the common error text. Without one, both use the no_internet string and the
 * activity's isActive flag is set to true.
 */
package app.files.listeners

import android.view.Gravity
import android.widget.Toast
import app.analytics.AppUtils
import app.analytics.NetworkStatusHelper
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import org.json.JSONObject
import com.cysalix.eka.R as ResourceIds

internal class ProfilesApiErrorHandler(
    private val activity: EnterFileDetailsActivity,
    private val errorType: String
) {

    /**
     * The Toast calls need a thread with a Looper, normally the main thread, so the calling
     * coroutine must run there.
     */
    suspend fun handle() {
        val networkHelper = NetworkStatusHelper(activity)
        if (NetworkStatusHelper.isNetworkAvailable()) {
            val params = JSONObject()
            params.put("type", errorType)
            AppUtils.trackEvent(activity, "profiles_api_error", params)
            Toast.makeText(
                activity,
                activity.resources.getString(ResourceIds.string.common_error_msg),
                Toast.LENGTH_LONG
            ).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        } else {
            val params = JSONObject()
            params.put(
                "type",
                activity.resources.getString(ResourceIds.string.no_internet)
            )
            AppUtils.trackEvent(activity, "profiles_api_error", params)
            activity.isActive = true
            Toast.makeText(
                activity,
                activity.resources.getString(ResourceIds.string.no_internet),
                Toast.LENGTH_LONG
            ).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }
    }
}
