package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The pass screen's result for the locker recovery screen (kind 16, the only one built): like
 * JalleTorHomeListener, the screen closes when the pass screen is cancelled.
 */
class ActivityResultHandler(private val activity: Activity, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_CANCELED) activity.finish()
    }
}
