package app.delegate2

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.cysalix.eka.files.ui.activity.CameraActivity

/**
 * Hands a view model's calls on to the repository it wraps; the (kind, flag) form wraps none.
 * Wrapping a CameraActivity, it is the capture's callback: the saved photo's uri goes back to the
 * screen that opened the camera.
 */
class MultiplexDelegate(val delegate: Any?, val kind: Int = 0, val flag: Boolean = false) : ImageCapture.OnImageSavedCallback {
    constructor(kind: Int, flag: Boolean) : this(null, kind, flag)

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val activity = delegate as CameraActivity
        activity.setResult(Activity.RESULT_OK, Intent().setData(output.savedUri))
        activity.finish()
    }

    override fun onError(exception: ImageCaptureException) {
        Log.e("log", "Photo capture failed", exception)
    }
}
