/*
 * Compresses the activity's captured photo off the calling thread and uploads it through myFilesVM
 * as one image/jpeg file under "OTHERS", then logs the result when logging is on.
 */
package app.files.listeners

import android.util.Log
import com.cysalix.eka.files.ui.activity.CaptureCovidSampleActivity
import app.cognito.serializers.HealthDataScreens
import id.zelory.compressor.Compressor
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LogConfig
import okhttp3.MediaType.Companion.toMediaType

class UploadCapturedImage(private val activity: CaptureCovidSampleActivity) {

    /**
     * upload suspends, so it must be called from a coroutine; withContext resumes on the caller's
     * dispatcher before uploadFiles runs.
     */
    suspend fun upload() {
        val compressedImage = withContext(Dispatchers.Default) {
            // A null photoFile gives a null result, so nothing is uploaded and only the log line
            // runs.
            activity.photoFile?.let { Compressor.compress(activity, it) }
        }

        val mediaType = "image/jpeg".toMediaType()

        compressedImage?.let {
            // The last argument is the current time in milliseconds since the epoch, as a decimal
            // string.
            activity.myFilesVM.uploadFiles(
                "OTHERS", mediaType, HealthDataScreens.wrapSingle(it), true,
                GregorianCalendar().apply { time = Date() }.time.time.toString()
            )
        }

        val message = "compressedImageFile = $compressedImage"
        if (LogConfig.isEnabled) {
            Log.d("log", message)
        }
    }
}
