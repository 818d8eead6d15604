/*
 * Closes the preview screen as a no-argument callback: kind 0 sets RESULT_CANCELED, any other kind
 * sets RESULT_OK, and both then call finish so the launching screen receives that result.
 */
package app.files.listeners

import android.app.Activity
import com.cysalix.eka.files.ui.activity.AddRecordPreviewActivity

class ActivityResultAction(val activity: AddRecordPreviewActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> { activity as AddRecordPreviewActivity
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()

            }
            else -> { activity as AddRecordPreviewActivity
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
 }
        }
    }
}
