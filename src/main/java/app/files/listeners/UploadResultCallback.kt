/*
 * Handles the outcomes of an image upload on the preview screen, chosen by flag: 0 success, 1
 * failure, any other flag a preview selection. Both upload outcomes dismiss the dotted dialog,
 * show a long toast near the top, post a FileUploadEvent with null through the default EventBus
 * and finish the activity. The preview case loads the chosen file into the large PhotoView.
 */
package app.files.listeners

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import events.FileUploadEvent as RefreshEvent
import app.auth2.RefreshStatus
import functions.ValueCallback
import com.bumptech.glide.request.RequestOptions
import logging.LogConfig
import app.resources3.StringResources
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.cysalix.eka.base.model.FileUploadResponse
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity

class UploadResultCallback(val flag: Int, val activity: ImageFileUploadPreviewActivity) : ValueCallback {

    override fun invoke(result: Any?) {
        when (flag) {
            0 -> {
                // Flag 0 expects a FileUploadResponse and flag 1 a String message; any other type
                // throws ClassCastException.
                val response = result as FileUploadResponse
                activity.dottedDialog?.dismiss()
                val toast = Toast.makeText(activity, activity.resources.getString(StringResources.upload_success), Toast.LENGTH_LONG)
                // Gravity TOP with a y offset of 500 places the toast below the top edge instead
                // of at the default bottom position.
                toast.setGravity(Gravity.TOP, 0, 500)
                toast.show()
                response.files?.get(0)?.assetUrl
                RefreshStatus.SUCCESS.ordinal
                org.greenrobot.eventbus.EventBus.getDefault().post(RefreshEvent(null))
                activity.finish()
            }

            1 -> {
                val errorMessage = result as String
                activity.dottedDialog?.dismiss()
                val toast = Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.TOP, 0, 500)
                toast.show()
                RefreshStatus.FAILURE.ordinal
                org.greenrobot.eventbus.EventBus.getDefault().post(RefreshEvent(null))
                activity.finish()
            }

            else -> {
                val position = result as Int
                // Out-of-range positions load nothing: with 3 files, position 3 or -1 is only
                // logged, and only when debug logging is on.
                if (activity.files.isNotEmpty() && position >= 0 && position < activity.files.size) {
                    if (LogConfig.debugLogEnabled) Log.d("log", "setting selected tile preview at pos = $position")
                    Glide.with(activity)
                        .`as`(Drawable::class.java)
                        .load(activity.files[position])
                        .apply(RequestOptions())
                        .into(activity.binding.eventMillis as PhotoView)
                } else {
                    if (LogConfig.debugLogEnabled) Log.d("log", "selected preview pos = $position, filesPreviewList.size = ${activity.files.size}")
                }
            }
        }
    }
}
