/*
 * Passes swipe-to-refresh and an activity result back to the home activity. A pull fetches the
 * records again, and a cancelled result closes the activity.
 */
package app.jalletor

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorHomeActivity

class JalleTorHomeListener(
    private val activity: JalleTorHomeActivity
) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    override fun onRefresh() {
        activity.fetchRecords()
    }

    override fun onActivityResult(result: ActivityResult) {
        // Any result code other than RESULT_CANCELED is ignored.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            activity.finish()
        }
    }
}
