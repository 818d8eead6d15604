package app.lambdas

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.cysalix.eka.R
import googlefit.GoogleFitOptionsFragment

/**
 * The end of a Google Fit step sync on the options screen (kind 6, the only one built), on the main thread: the sync
 * dialog closes, and the success note shows, or an error toast when the sync failed.
 */
class SyncResultHandler(
    private val fragment: GoogleFitOptionsFragment,
    private val kind: Int,
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        Handler(Looper.getMainLooper()).post {
            fragment.syncDialog?.dismissAllowingStateLoss()
            if (success) {
                fragment.binding?.clSuccess?.visibility = View.VISIBLE
            } else if (fragment.isAdded) {
                Toast.makeText(fragment.requireContext(), R.string.common_error_msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
