/*
 * DraleVioResultCallback handles activity results for a GmailSyncedAccountsFragment through three
 * branches selected by kind. Kind 0 and the else branch read an image URI from a successful
 * result, load it as a bitmap, put a mutable ARGB_8888 copy into the static AppUtils.sharedBitmap
 * and launch the cropping screen through cropImageLauncher. Kind 1 handles the result that screen
 * returns: it writes whatever AppUtils.sharedBitmap holds at that point to a JPEG file and opens
 * the upload preview. Because the crop intent carries no extras, that static field is the only
 * hand-off between these steps.
 */
package app.dralevio

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.analytics.AppUtils
import logging.LogConfig
import com.cysalix.eka.files.ui.activity.ImageCroppingActivity
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable

class DraleVioResultCallback(
    private val fragment: GmailSyncedAccountsFragment,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val TAG = "log"
        val GENERAL_ERROR = "Something went wrong!"
        when (kind) {
            // This branch acts only on RESULT_OK with a non-null data URI; a cancelled result or a
            // missing URI does nothing.
            0 -> {
                val resultCode = result.resultCode
                val data: Intent? = result.data
                if (resultCode == Activity.RESULT_OK) {
                    val cameraPhotoUri: Uri? = data?.data
                    if (LogConfig.DEBUG_LOG_ENABLED) Log.d(TAG, "selected camera photo uri = $cameraPhotoUri" ?: GENERAL_ERROR)
                    cameraPhotoUri?.let {
                        // If the bitmap cannot be loaded, nothing is launched and no message is
                        // shown.
                        val cameraPhotoBmp = fragment.loadBitmapFromUri(it)
                        cameraPhotoBmp?.let {
                            // Keep a mutable copy for the cropping screen
                            val modifiableBitmap = it.copy(Bitmap.Config.ARGB_8888, true)
                            // This overwrites any bitmap stored earlier.
                            AppUtils.sharedBitmap = modifiableBitmap
                            val intent = Intent(fragment.requireActivity(), ImageCroppingActivity::class.java)
                            fragment.cropImageLauncher.launch(intent)
                        }
                    }
                }
            }
            1 -> {
                val resultCode = result.resultCode
                // A non-OK result does nothing, while an OK result with no stored bitmap shows the
                // toast below.
                if (resultCode == Activity.RESULT_OK) {
                    if (AppUtils.sharedBitmap != null) {
                        if (LogConfig.DEBUG_LOG_ENABLED) Log.d(TAG, "ScannerConstants.selectedImageBitmap = ${AppUtils.sharedBitmap}" ?: GENERAL_ERROR)
                        // Save the cropped bitmap and open the upload preview
                        val file = File(fragment.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES), "selected_image_${System.currentTimeMillis()}.jpg")
                        // The name uses the current time in milliseconds, so a time of 123 gives
                        // "selected_image_123.jpg" in the app's external pictures directory.
                        val out = FileOutputStream(file)
                        // JPEG quality 90 on the 0 to 100 scale; AppUtils.sharedBitmap stays set
                        // after saving.
                        AppUtils.sharedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, out)
                        out.close()
                        val intent = Intent(fragment.requireActivity(), ImageFileUploadPreviewActivity::class.java)
                        // File is Serializable, so this uses the Serializable overload of
                        // putExtra.
                        intent.putExtra("fileUploadPath", file)
                        intent.putExtra("fileUploadWithoutTag", false)
                        intent.putExtra("isMultiImageUpload", true)
                        // The cast picks the Serializable overload, so the extra is stored with a
                        // null value; a bare null would match several overloads and not compile.
                        intent.putExtra("uploadFileCallback", null as Serializable?)
                        intent.putExtra("clearActivityStack", true)
                        // Started without a launcher, so no result from the preview comes back to
                        // this callback.
                        fragment.startActivity(intent)
                    } else Toast.makeText(fragment.requireActivity(), "Something went wrong.", Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                // Taken by any kind other than 0 and 1; it matches kind 0 except for its log
                // lines.
                val resultCode = result.resultCode
                val data: Intent? = result.data
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImageUri: Uri? = data?.data
                    if (LogConfig.DEBUG_LOG_ENABLED) Log.d(TAG, "selected gallery photo uri = $selectedImageUri" ?: GENERAL_ERROR)
                    selectedImageUri?.let { uri ->
                        val galleryPic = fragment.loadBitmapFromUri(uri)
                        // This log line runs even when galleryPic is null, and then nothing else
                        // happens.
                        if (LogConfig.DEBUG_LOG_ENABLED) Log.d(TAG, "galleryPic = $galleryPic" ?: GENERAL_ERROR)
                        galleryPic?.let {
                            // Keep a mutable copy for the cropping screen
                            val modifiableBitmap = it.copy(Bitmap.Config.ARGB_8888, true)
                            AppUtils.sharedBitmap = modifiableBitmap
                            val intent = Intent(fragment.requireActivity(), ImageCroppingActivity::class.java)
                            fragment.cropImageLauncher.launch(intent)
                        }
                    }
                }
            }
        }
    }

}
