/*
 * Shows a long toast after a failed request: the no-internet message when NetworkStatusHelper
 * reports no network, otherwise the common error message.
 */
package app.cowin.callbacks

import android.content.Context
import android.widget.Toast
import app.analytics.NetworkStatusHelper
import app.base.StringResources

internal suspend fun checkInternet(activity: Context) {
    val networkStatusHelper = NetworkStatusHelper(activity)
    if (!NetworkStatusHelper.isNetworkAvailable()) {
        Toast.makeText(
            activity,
            activity.getString(StringResources.no_internet),
            Toast.LENGTH_LONG
        ).show()
    } else {
        Toast.makeText(
            activity,
            activity.getString(StringResources.common_error_msg),
            Toast.LENGTH_LONG
        ).show()
    }
}
