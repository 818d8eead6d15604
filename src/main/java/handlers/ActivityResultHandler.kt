package handlers

import android.app.Activity
import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.analytics.AppUtils
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity
import java.io.File
import java.io.FileOutputStream

/**
 * The crop screen's result (kind 9, the only one built): on RESULT_OK the cropped bitmap that it left in
 * AppUtils.sharedBitmap replaces the selected file, and the preview shows it again.
 */
class ActivityResultHandler(
    private val activity: ImageFileUploadPreviewActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val bitmap = AppUtils.sharedBitmap
        if (result.resultCode != Activity.RESULT_OK || bitmap == null) return
        val position = activity.filesPreviewAdapter.selectedPosition
        val file = activity.files.getOrNull(position) as File? ?: return
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        activity.filesPreviewAdapter.notifyItemChanged(position)
        activity.pageSelection.value = position
    }
}
