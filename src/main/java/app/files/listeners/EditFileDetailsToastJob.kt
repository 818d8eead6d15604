/*
 * Shows a long, centred toast on the edit-details screen. It uses the common error message when
 * the network is available, otherwise the no-internet message.
 */
package app.files.listeners

import android.view.Gravity
import android.widget.Toast
import app.analytics.NetworkStatusHelper
import app.resources3.StringResources
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity

internal suspend fun EditFileDetailsActivity.showEditFileDetailsToast() {
    val networkHelper = NetworkStatusHelper(this@showEditFileDetailsToast)
    val toast = if (NetworkStatusHelper.isNetworkAvailable()) {
        Toast.makeText(
            this@showEditFileDetailsToast,
            resources.getString(StringResources.common_error_msg),
            Toast.LENGTH_LONG
        )
    } else {
        // Only the offline path changes activity state, setting isFromDeepLink to true before the
        // toast is built.
        isFromDeepLink = true
        Toast.makeText(
            this@showEditFileDetailsToast,
            resources.getString(StringResources.no_internet),
            Toast.LENGTH_LONG
        )
    }
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}
