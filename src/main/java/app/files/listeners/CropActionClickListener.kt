/*
 * Handles the four toolbar actions of the image cropping screen, chosen by flag: 0 back, 1 save, 2
 * crop, anything else rotate. Each click logs a files_edge_detection event whose type field names
 * the action, then acts on the activity or its crop image view.
 */
package app.files.listeners

import android.app.Activity
import android.view.View
import app.analytics.AppUtils
import com.cysalix.eka.files.ui.activity.ImageCroppingActivity
import org.json.JSONObject

class CropActionClickListener(val activity: ImageCroppingActivity, val flag: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (flag) {
            0 -> {
                val editPermissionParam = JSONObject().apply {
                    put("type", "back_arrow")
                }
                AppUtils.trackEvent(activity, "files_edge_detection", editPermissionParam)
                // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
                activity.finish()
            }
            1 -> {
                val editPermissionParam = JSONObject().apply {
                    put("type", "save")
                }
                AppUtils.trackEvent(activity, "files_edge_detection", editPermissionParam)
                // The cropped bitmap is handed back through the shared AppUtils field rather than
                // the result Intent, so it is stored before RESULT_OK is set and the activity
                // finishes.
                AppUtils.sharedBitmap = activity.imageView.croppedImage
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            2 -> {
                val editPermissionParam = JSONObject().apply {
                    put("type", "crop")
                }
                AppUtils.trackEvent(activity, "files_edge_detection", editPermissionParam)
                // Shows the cropped bitmap in place of the original, so a later crop or rotate
                // works on the already cropped image.
                activity.imageView.setImageBitmap(activity.imageView.croppedImage)
            }
            else -> {
                val editPermissionParam = JSONObject().apply {
                    put("type", "rotate")
                }
                AppUtils.trackEvent(activity, "files_edge_detection", editPermissionParam)
                activity.imageView.rotateImage(90)
            }
        }
    }
}
