package app.core

import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.lifecycleScope
import app.files.listeners.UploadCapturedImage
import com.cysalix.eka.files.ui.activity.CaptureCovidSampleActivity
import kotlinx.coroutines.launch

/**
 * A repository that Hilt hands to view models, told apart by kind (SessionViewModel gets kind 11).
 * SessionViewModel only keeps it; the members that other view models call join with them.
 * With kind 16 it is the COVID sample capture's callback: the saved photo is uploaded.
 */
class MultiRoleHandler(val kind: Int, val target: Any? = null) : ImageCapture.OnImageSavedCallback {
    constructor(target: Any, kind: Int) : this(kind, target)

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val activity = target as CaptureCovidSampleActivity
        activity.lifecycleScope.launch { UploadCapturedImage(activity).upload() }
    }

    override fun onError(exception: ImageCaptureException) {
        (target as CaptureCovidSampleActivity).dismissDottedDialog()
        Log.e("log", "Photo capture failed", exception)
    }
}
