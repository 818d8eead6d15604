/*
 * Handles the results of several activity launches for the upload sheet, picking the branch by the
 * kind given at construction. Camera and gallery results (kinds 0 and 2) are decoded into a bitmap
 * through the host, copied into AppUtils.sharedBitmap and sent on to an image_cropping screen.
 * Kind 1 reads that shared bitmap back, writes it out as a JPEG and hands the file to the host.
 * Kind 3 copies a picked document into internal storage after checking its name, type and a 5 MB
 * size cap, while kind 4 and every other kind resolve a file path through the host. Each accepted
 * file goes to host.onFileAdded, followed by host.dismiss.
 */
package app.assessment.ui2

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.analytics.AppUtils
import app.base.AppBridge
import com.cysalix.eka.BuildConfig
import app.resources7.ResourceIds
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

/**
 * Each instance serves one launcher, and kind fixes which branch of onActivityResult runs. Every
 * branch casts the output to ActivityResult and does nothing unless the result code is RESULT_OK.
 */
class FilePickResultCallback(val host: FileUploadOptionsSheet, val kind: Int) : ActivityResultCallback<Any> {

    override fun onActivityResult(output: Any?) {
        when (kind) {
            0 -> {
                val result = output as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    if (BuildConfig.DEBUG) Log.d("log", "selected camera photo uri = ${host.pendingCameraUri}")
                    // The camera writes to the URI that the host prepared before launch, so the
                    // photo is read from pendingCameraUri, not from the result intent. Nothing
                    // happens if that URI is null or the bitmap cannot be decoded.
                    host.pendingCameraUri?.let { cUri ->
                        val bmp = host.loadBitmap(cUri)
                        if (bmp != null) {
                            // The cropping screen gets only an empty JSONObject, so the image
                            // reaches it through this shared slot, stored as a mutable ARGB_8888
                            // copy.
                            AppUtils.sharedBitmap = bmp.copy(Bitmap.Config.ARGB_8888, true)
                            (host.requireActivity().application as AppBridge).getNavigationIntent(
                                host.requireContext(),
                                "image_cropping",
                                JSONObject()
                            ) { intent ->
                                host.imageCroppingActivityLauncher.launch(intent)
                            }
                        }
                    }
                }
            }
            1 -> {
                val result = output as ActivityResult

                if (result.resultCode == Activity.RESULT_OK) {
                    // This is whatever the cropping screen left in AppUtils.sharedBitmap. If it is
                    // null, a generic error toast appears and the sheet stays open.
                    if (AppUtils.sharedBitmap != null) {
                        if (BuildConfig.DEBUG) Log.d("log",
                            "ScannerConstants.selectedImageBitmap = ${AppUtils.sharedBitmap}"
                        )
                        // The millisecond timestamp in the name keeps repeated picks from
                        // overwriting one another in the app's external Pictures directory.
                        val imageFile = File(
                            host.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            "selected_image_${System.currentTimeMillis()}.jpg"
                        )
                        val fos = FileOutputStream(imageFile)
                        // Quality is 90 on the 0 to 100 JPEG scale. The stream is closed before
                        // the file is passed to the host.
                        AppUtils.sharedBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                        fos.close()
                        host.onFileAdded(imageFile, "image")
                        host.dismiss()
                    } else {
                        Toast.makeText(
                            host.requireActivity(),
                            "Something went wrong.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            2 -> {
                val result = output as ActivityResult
                val data = result.data
                if (result.resultCode == Activity.RESULT_OK) {

                    // Unlike the camera branch, the gallery picker returns the chosen item's URI
                    // in the result intent.
                    val selectedImage: Uri? = data?.data
                    if (BuildConfig.DEBUG) Log.d("log", "selected gallery photo uri = ${selectedImage}")
                    selectedImage?.let {
                        val galleryPic = host.loadBitmap(it)
                        if (BuildConfig.DEBUG) Log.d("log", "galleryPic = $galleryPic")
                        if (galleryPic != null) {
                            AppUtils.sharedBitmap = galleryPic?.copy(Bitmap.Config.ARGB_8888, true)
                            (host.requireActivity().application as AppBridge).getNavigationIntent(
                                host.requireContext(),
                                "image_cropping",
                                JSONObject()
                            ) { intent ->
                                host.imageCroppingActivityLauncherFromGallery.launch(intent)
                            }
                        }
                    }
                }
            }
            3 -> {
                val result = output as ActivityResult
                val data = result.data

                if (result.resultCode == Activity.RESULT_OK) {
                    val uri: Uri = data?.data!!
                    val returnCursor =
                        host.requireContext().contentResolver.query(uri, null, null, null, null)
                    var fileName: String? = null
                    // The name comes from the provider's DISPLAY_NAME column, and use closes the
                    // cursor. A missing column or an empty cursor yields null, and then fileName
                    // stays null and nothing is copied.
                    val fn: String? = returnCursor?.use { c ->
                        val nameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (nameIndex >= 0 && c.moveToFirst()) c.getString(nameIndex) else null
                    }
                    if (fn != null) {
                        fileName = fn
                        var isKnownExtension = false
                        // The extension is taken from the last dot and includes the dot. For
                        // example, report.final.pdf gives .pdf, which is then looked up in
                        // extensionToMime.
                        val lastDot = fn.lastIndexOf('.')
                        if (lastDot != -1) {
                            val ext = fn.substring(lastDot)
                            if (host.extensionToMime.containsKey(ext)) {
                                isKnownExtension = true
                                if (BuildConfig.DEBUG) Log.d("log", "has known file extension $fileName")
                            }
                        }

                        // Without a known extension, the provider's MIME type decides. If
                        // mimeToExtension maps that type to, say, .pdf, then a file named scan
                        // becomes scan.pdf. Otherwise a toast rejects the file and fileName is
                        // cleared so no copy is made.
                        if (!isKnownExtension) {
                            val fileType =
                                host.requireContext().contentResolver?.getType(uri)
                            if (BuildConfig.DEBUG) Log.d("log", "type =  $fileType")
                            if ((fileType != null) && host.mimeToExtension.containsKey(
                                    fileType
                                )
                            ) {
                                val ext = host.mimeToExtension[fileType]
                                fileName = StringBuilder(fn).append(ext).toString()
                            } else {
                                if (BuildConfig.DEBUG) Log.d(
                                    "log",
                                    "unknown file type: $fileType, for file: $fileName"
                                )
                                val toast = Toast.makeText(
                                    host.requireActivity(), host.resources.getString(
                                        ResourceIds.unsupported_file_type
                                    ), Toast.LENGTH_LONG
                                )
                                // The toast is anchored at the top and shifted 500 pixels down.
                                // The other toasts in this branch use the same placement.
                                toast.setGravity(Gravity.TOP, 0, 500)
                                toast.show()
                                fileName = null
                            }
                        }
                    }
                    fileName?.let { fn ->
                        // Only the last path segment of the provider's name is used, so the copy stays in filesDir
                        val file = File(host.requireContext().filesDir.path + File.separatorChar + File(fn).name)
                        try {

                            host.requireContext().contentResolver.openInputStream(uri)
                                ?.use { inputStream ->
                                    try {
                                        // The copy runs in 4 KB chunks until read returns a count
                                        // of zero or less, which ends the stream. A failure is
                                        // logged and rethrown so that the outer catch shows the
                                        // file_not_found toast.
                                        FileOutputStream(file).use { outputStream ->
                                            var read: Int
                                            val maxBufferSize = 4 * 1024
                                            val buffers = ByteArray(maxBufferSize)
                                            while (inputStream.read(buffers).also { read = it } > 0) {
                                                outputStream.write(buffers, 0, read)
                                            }

                                            outputStream.flush()
                                        }
                                    } catch (e: Exception) {
                                        if (BuildConfig.DEBUG) Log.e("log", "Exception in createFileFromStream = ", e)
                                        throw e
                                    }
                                }
                            // Bytes are converted to megabytes. For example, 6,291,456 bytes gives
                            // 6.0, which is over 5, so a toast appears instead of onFileAdded and
                            // the copied file remains in filesDir.
                            val fileSize = (file.length() / (1024 * 1024.toDouble())).toFloat()
                            if (fileSize > 5) {
                                val toast = Toast.makeText(
                                    host.requireContext(), host.resources.getString(
                                        ResourceIds.error_pdf_file_upload_size_limit
                                    ), Toast.LENGTH_LONG
                                )
                                toast.setGravity(Gravity.TOP, 0, 500)
                                toast.show()

                            } else {
                                host.onFileAdded(file, "file")
                                host.dismiss()
                            }
                        } catch (e: Exception) {
                            // Any exception from opening or copying the stream ends here,
                            // including the one rethrown from the copy loop.
                            val toast = Toast.makeText(
                                host.requireContext(),
                                host.resources.getString(ResourceIds.file_not_found),
                                Toast.LENGTH_LONG
                            )
                            toast.setGravity(Gravity.TOP, 0, 500)
                            toast.show()
                        }
                    }
                }
            }
            4 -> {
                val result = output as ActivityResult
                val data = result.data
                if ((result.resultCode == Activity.RESULT_OK)) {
                    // The URI is turned into a filesystem path by host.queryFilePath and passed on
                    // as a video.
                    val selectedImage: Uri? = if ((data != null)) data.data else null
                    if ((selectedImage != null) && selectedImage.path != null) {
                        val imgDecodableString: String = host.queryFilePath(selectedImage)
                        val selectedFile = java.io.File(imgDecodableString)
                        if (BuildConfig.DEBUG) Log.d("Upload", (selectedFile.totalSpace.toString() ?: "Something went wrong!"))
                        host.onFileAdded(selectedFile, "video")
                        host.dismiss()
                    }
                }
            }
            else -> {
                // This repeats kind 4's steps, so any kind value other than 0 to 4 is also handled
                // as a video pick.
                val result = output as ActivityResult
                val data = result.data

                if ((result.resultCode == Activity.RESULT_OK)) {
                    val selectedImage: Uri? = if ((data != null)) data.data else null

                    if ((selectedImage != null) && selectedImage.path != null) {
                        val imgDecodableString: String = host.queryFilePath(selectedImage)
                        val selectedFile = java.io.File(imgDecodableString)
                        if (BuildConfig.DEBUG) Log.d("Upload", selectedFile.totalSpace.toString())
                        host.onFileAdded(selectedFile, "video")
                        host.dismiss()
                    }
                }
            }
        }
    }
}
