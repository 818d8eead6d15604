/*
 * Receives the upload outcome for the sample capture screen. On success (kind 0), it dismisses the
 * loading dialog, shows a toast, returns the response and finishes. Any other kind dismisses the
 * dialog and shows a generic error toast while the screen stays open.
 */
package app.files.listeners

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.cysalix.eka.base.model.FileUploadResponse
import com.cysalix.eka.files.ui.activity.CaptureCovidSampleActivity
import logging.LogConfig
import app.resources3.StringResources

class UploadResultHandler(val activity: CaptureCovidSampleActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> { val activity = activity as CaptureCovidSampleActivity
                it as FileUploadResponse
                activity.dismissDottedDialog()
                if (LogConfig.debugLogEnabled) Log.d("log", "file uploaded successfully")
                Toast.makeText(activity, activity.resources.getString(StringResources.upload_success), Toast.LENGTH_LONG).show()
                val returnIntent = Intent()
                returnIntent.putExtra("file_data", it)
                // The result code is 302, not RESULT_OK, with the FileUploadResponse under
                // file_data, so the launching screen must check for 302.
                activity.setResult(302, returnIntent)
                activity.finish()

            }
            else -> { val activity = activity as CaptureCovidSampleActivity
                it as String
                activity.dismissDottedDialog()
                Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_LONG).show()
 }
        }
    }
}
