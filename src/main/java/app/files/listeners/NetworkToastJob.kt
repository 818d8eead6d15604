/*
 * Shows a long, centred toast on the edit-details screen whose message depends on connectivity. It
 * uses the common error message when the network is available and the no-internet message
 * otherwise. Unlike showEditFileDetailsToast, it changes no activity state.
 */
package app.files.listeners

import android.view.Gravity
import android.widget.Toast
import app.analytics.NetworkStatusHelper
import app.resources3.StringResources
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity

internal suspend fun EditFileDetailsActivity.showNetworkToast() {
    val networkHelper = NetworkStatusHelper(this@showNetworkToast)
    val toast = if (NetworkStatusHelper.isNetworkAvailable()) {
        Toast.makeText(
            this@showNetworkToast,
            resources.getString(StringResources.common_error_msg),
            Toast.LENGTH_LONG
        )
    } else {
        Toast.makeText(
            this@showNetworkToast,
            resources.getString(StringResources.no_internet),
            Toast.LENGTH_LONG
        )
    }

    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}
