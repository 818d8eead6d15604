/*
 * Reports an error on the trend screen in a way that depends on connectivity, as read from
 * NetworkStatusHelper.
 */
package app.files.listeners

import android.view.Gravity
import android.view.View
import android.widget.Toast
import app.analytics.NetworkStatusHelper
import com.cysalix.eka.R
import com.cysalix.eka.files.ui.activity.ViewTrendActivity

internal class ViewTrendStatusCoroutine(private val activity: ViewTrendActivity) {

    suspend operator fun invoke() {
        val helper = NetworkStatusHelper(activity)
        val isConnected = NetworkStatusHelper.isNetworkAvailable()
        // When connected, it shows a long toast with the common error message, 500 px below the
        // top; when offline, mainLayout is hidden and the top-bar error layout is shown instead,
        // with no toast.
        if (isConnected) {
            val toast = Toast.makeText(
                activity,
                activity.resources.getString(R.string.common_error_msg),
                Toast.LENGTH_LONG,
            )
            toast.setGravity(Gravity.TOP, 0, 500)
            toast.show()
        } else {
            activity.binding.mainLayout.visibility = View.GONE
            activity.binding.topbarErrorLayout.rootLayout.visibility = View.VISIBLE
        }
    }
}
