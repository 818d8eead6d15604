/*
 * Handles the results of the camera, gallery and cropping launchers that ImageUploadFragment
 * registers, with kind choosing the path. Kind 0 decodes the photo at the fragment's
 * cameraPhotoUri, stores a mutable copy in AppUtils.sharedBitmap and asks the application to
 * navigate to the image_cropping screen. Every other kind reads AppUtils.sharedBitmap back, writes
 * it as a JPEG file, applies the 5 MB limit and appends the file to the fragment's lists before
 * reporting through onFilesAdded. AppUtils.sharedBitmap is the state that carries an image from
 * the first path to the second.
 */
package app.assessment.ui2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.analytics.AppUtils
import app.base.AppBridge
import app.ui.screens.IntentDispatcher
import logging.LogConfig
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import ui.models.FileRow
import ui.models.FileType
import ui.models.UploadState

class ImageResultCallback(private val fragment: ImageUploadFragment, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    /**
     * Only a RESULT_OK result does anything, so a cancelled capture or crop leaves the fragment's
     * lists untouched.
     */
    override fun onActivityResult(result: ActivityResult) {
        val callback: ImageUploadFragment = fragment
        when (kind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val message = "selected camera photo uri = " + callback.cameraPhotoUri

                    if (LogConfig.isLoggingEnabled) Log.d("log", message)

                    val uri = callback.cameraPhotoUri
                    var bitmap: Bitmap? = null
                    if (uri != null) {
                        try {
                            // SDK_INT above O_MR1 means API 28 or later, where ImageDecoder
                            // exists; older devices use MediaStore.Images.Media.getBitmap.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                                bitmap = ImageDecoder.decodeBitmap(
                                    ImageDecoder.createSource(
                                        callback.requireActivity().contentResolver,
                                        uri
                                    )
                                )
                            } else {
                                bitmap = MediaStore.Images.Media.getBitmap(
                                    callback.requireActivity().contentResolver,
                                    uri
                                )
                            }
                        } catch (e: IOException) {
                            // An IOException is only logged; bitmap stays null, so the check below
                            // skips navigation and the user sees nothing.
                            if (LogConfig.isLoggingEnabled)
                                Log.e(
                                    "log",
                                    "Exception in loadFromUri() = ",
                                    e
                                )
                        }

                        if (bitmap != null) {
                            // The copy is a mutable ARGB_8888 bitmap whatever config the decoder
                            // chose, and it stays in AppUtils.sharedBitmap for the non-zero kinds
                            // of this callback to read.
                            AppUtils.sharedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

                            (callback.requireActivity().application as AppBridge).getNavigationIntent(
                                callback.requireContext(),
                                "image_cropping",
                                JSONObject(),
                                { intent, intents -> IntentDispatcher(callback, 29)(intent, intents) }
                            )
                        }

                    }
                }
            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // A null shared bitmap ends here with a toast, and no file is written.
                    if (AppUtils.sharedBitmap == null) {
                        Toast.makeText(
                            callback.requireActivity(),
                            "Something went wrong.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        if (LogConfig.isLoggingEnabled) Log.d(
                            "log",
                            "ScannerConstants.selectedImageBitmap = ${AppUtils.sharedBitmap}"
                        )

                        // The millisecond timestamp keeps repeated picks from overwriting each
                        // other, and UploadCallback later matches results to rows by this name.
                        val cacheDir = callback.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        val file = File(cacheDir, "selected_image_${System.currentTimeMillis()}.jpg")
                        val out = FileOutputStream(file)
                        // The stream is closed before file.length() is read, so the size covers
                        // every written byte.
                        AppUtils.sharedBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, out)
                        out.close()

                        // The size is measured on the compressed JPEG: anything over 5 MB
                        // (5,242,880 bytes) is rejected.
                        if (file.length() > 5L * 1024 * 1024) {
                            Toast.makeText(
                                callback.requireContext(),
                                "File size exceed",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            // Integer division truncates: 800,000 bytes is 0 MB and so shows 781
                            // KB, while 3,500,000 bytes shows 3 MB.
                            val fileSize = if ((file.length() / 1024 / 1024).toInt() == 0) {
                                ((file.length() / 1024).toInt()).toString() + " KB"
                            } else {
                                ((file.length() / 1024 / 1024).toInt()).toString() + " MB"
                            }
                            // The row, selectedFiles2 and files are appended together so one index
                            // names the same image in all three, which onRemove relies on.
                            val item = FileRow(FileType.IMAGE, file.name, fileSize, UploadState.INITIAL)
                            callback.uploadItems.add(item)
                            callback.adapter.notifyDataSetChanged()
                            callback.binding.component.updateSelectFileVisibility(
                                callback.uploadItems
                            )
                            callback.selectedFiles2.add(file)
                            callback.files.add(file)
                            callback.onFilesAdded(callback.selectedFiles2)
                        }
                    }
                }
            }
        }
    }
}
