/*
 * Reports a failed file API call. It logs a file_api_error analytics event and then shows a long,
 * centered toast whose text depends on whether the network is reachable.
 */
package app.files.listeners

import android.view.Gravity
import android.widget.Toast
import app.analytics.AppUtils
import app.analytics.NetworkStatusHelper
import app.resources3.StringResources
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import org.json.JSONObject

internal suspend fun showApiErrorToast(
    activity: EnterFileDetailsActivity,
    throwable: String
) {
    val networkStatusHelper = NetworkStatusHelper(activity)
    // When online, the event type is the passed error string and the toast shows the generic error
    // message. When offline, both the event type and the toast use the no-internet text, and the
    // passed error string is dropped.
    val toast = if (NetworkStatusHelper.isNetworkAvailable()) {
        AppUtils.trackEvent(
            activity,
            "file_api_error",
            JSONObject().apply { put("type", throwable) }
        )
        Toast.makeText(
            activity,
            activity.resources.getString(StringResources.common_error_msg),
            Toast.LENGTH_LONG
        )
    } else {
        AppUtils.trackEvent(
            activity,
            "file_api_error",
            JSONObject().apply { put("type", activity.resources.getString(StringResources.no_internet)) }
        )
        Toast.makeText(
            activity,
            activity.resources.getString(StringResources.no_internet),
            Toast.LENGTH_LONG
        )
    }
    // The gravity is set before show() so that the toast is centered when it appears.
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}
