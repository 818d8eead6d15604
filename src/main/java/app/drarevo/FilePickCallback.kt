/*
 * Handles the results of four pickers for the upload options bottom sheet, and mode chooses which
 * one. Mode 0 is a document scanner result, 1 is a list of picked image Uris and 2 is a single
 * picked document; any other value reads a bitmap left in AppUtils.sharedBitmap. Each branch first
 * turns its input into local File objects, copying content Uris into app storage. It then passes
 * them to an activity started by an Intent or to the fragment's openUploadPreview. Mode 0, mode 2
 * and the default branch also dismiss the sheet when they succeed.
 */
package app.drarevo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Log
import android.view.Gravity
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.files.listeners.FileKind
import com.cysalix.eka.R as ResourceIds
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity
import com.cysalix.eka.files.ui.activity.PDFFileUploadPreviewActivity
import com.cysalix.eka.BuildConfig
import androidx.core.net.toFile
import app.analytics.AppUtils
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Holds no state beyond its two constructor values. fragment supplies the context, lookup maps,
 * size limits and navigation, and mode picks the branch of onActivityResult.
 */
class FilePickCallback(
    val fragment: ChooseFileUploadOptionsBottomSheet,
    val mode: Int,
) : ActivityResultCallback<Any> {

    override fun onActivityResult(result: Any) {
        // The result type is Any, so mode must match the launcher this callback was registered
        // with. Mode 1 casts to List<Uri>; every other mode casts to ActivityResult, and a
        // mismatch throws ClassCastException.
        when (mode) {
            0 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The scanner result is read from the "extra_scanning_result" extra. toFile
                    // accepts only file-scheme Uris, so each page Uri must point at a local file
                    // or conversion throws.
                    val imagePaths: GmsDocumentScanningResult? =
                        activityResult.data?.getParcelableExtra<GmsDocumentScanningResult>("extra_scanning_result")
                    // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment's
                    // lifecycle is destroyed first. The conversion itself runs on
                    // Dispatchers.Default.
                    fragment.lifecycleScope.launch {
                        withContext(Dispatchers.Default) {
                            // Each scanned image is converted concurrently, and awaitAll returns
                            // the files in the same order as the images. A null GmsDocumentScanningResult leaves
                            // files null, so the extra is sent as null.
                            val files = imagePaths?.pages?.map { image ->
                                async { image.imageUri.toFile() }
                            }?.awaitAll()
                            val intent = Intent(
                                fragment.requireContext(),
                                EnterFileDetailsActivity::class.java
                            )
                            // Wrapping in ArrayList gives putExtra a Serializable value; File is
                            // also Serializable.
                            intent.putExtra("fileList", files?.let { ArrayList(it) })
                            // The kind is sent as its ordinal, so the receiver must map it back
                            // using the same FileKind order.
                            intent.putExtra("fileType", FileKind.IMAGE.ordinal)
                            intent.putExtra("clearActivityStack", fragment.clearActivityStack)
                            fragment.startActivity(intent)
                            fragment.dismiss()
                        }
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val uris = result as List<Uri>
                if (uris.isNotEmpty()) {
                    // The same limit of 10 is passed as the message's format argument, so the
                    // check and the text must change together.
                    if (uris.size > 10) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.requireContext()
                                .getString(
                                    ResourceIds.string.please_select_images_max_at_a_time,
                                    "10"
                                ),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val files = ArrayList<File>()
                        for ((index, uri) in uris.withIndex()) {
                            // The index keeps names distinct when several Uris are copied within
                            // one millisecond. For example, now = 5000 gives "5000_0.jpeg",
                            // "5000_1.jpeg" and so on.
                            val now = System.currentTimeMillis()
                            val file =
                                File(fragment.requireContext().filesDir.path + File.separatorChar + now + "_" + index + ".jpeg")
                            // When a Uri fails, the exception is logged in debug builds and that
                            // Uri is skipped. The list can then be shorter than uris, or even
                            // empty, when it reaches openUploadPreview.
                            try {
                                val inputStream =
                                    fragment.requireContext().contentResolver
                                        .openInputStream(uri)
                                // use closes the stream even when createFileFromStream throws.
                                inputStream?.use {
                                    ChooseFileUploadOptionsBottomSheet.createFileFromStream(
                                        ins = it,
                                        destinationFile = file
                                    )
                                }
                                files.add(file)
                            } catch (e: Exception) {
                                if (BuildConfig.DEBUG) Log.e("log", "Exception in converting uri to file = ", e)
                            }
                        }
                        // This branch hands off without dismissing the sheet itself.
                        fragment.openUploadPreview(files)
                    }
                }
            }
            2 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val fileUri: Uri? = activityResult.data?.data
                    if (BuildConfig.DEBUG) Log.d("log", "selected fileUri = $fileUri")
                    val contentResolver = fragment.requireContext().contentResolver
                    // The name is resolved in two ways. A known extension keeps the display name
                    // as is. Otherwise the MIME type from the ContentResolver selects an extension
                    // to append. If neither works, a toast appears and the result is null.
                    var fileName: String? =
                        contentResolver.query(fileUri!!, null, null, null, null).let { returnCursor ->
                            if (returnCursor == null) {
                                null
                            } else {
                                // moveToFirst is called without checking its result, so the code
                                // assumes the query returns at least one row.
                                val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                returnCursor.moveToFirst()
                                // File(...).name keeps only the last path segment, so
                                // "a/b/report.pdf" becomes "report.pdf".
                                val name: String = File(returnCursor.getString(nameIndex)).name
                                returnCursor.close()
                                val dotIndex = name.lastIndexOf('.')
                                //file has known extension
                                if (dotIndex != -1 && name.substring(dotIndex) in fragment.extensionToMimeType.keys) {
                                    if (BuildConfig.DEBUG) Log.d(
                                        "log",
                                        "has known file extension $name"
                                    )
                                    name
                                } else {
                                    val type = contentResolver.getType(fileUri)
                                    if (BuildConfig.DEBUG) Log.d(
                                        "log",
                                        "type =  $type"
                                    )
                                    if (type != null && type in fragment.mimeToExtension.keys) {
                                        // The mapped extension is appended unchanged. For example,
                                        // "report" becomes "report" plus the value that
                                        // mimeToExtension holds for the type. A name that already
                                        // has an unlisted extension keeps it and gains a second
                                        // one.
                                        StringBuilder(name).append(fragment.mimeToExtension[type]).toString()
                                    } else {
                                        if (BuildConfig.DEBUG) Log.d(
                                            "log",
                                            "unknown file type: $type, for file: $name"
                                        )
                                        //unknown type
                                        val toast = Toast.makeText(
                                            fragment.requireActivity(),
                                            fragment.resources.getString(ResourceIds.string.unsupported_file_type),
                                            Toast.LENGTH_LONG
                                        )
                                        toast.setGravity(Gravity.TOP, 0, 500)
                                        toast.show()
                                        // A null name skips the copy, the size check and the
                                        // navigation below.
                                        null
                                    }
                                }
                            }
                        }
                    if (BuildConfig.DEBUG) Log.d("log", "selected fileName = $fileName")
                    if (fileName != null) {
                        // The copy is named after the resolved display name, so picking another
                        // file with the same name overwrites the earlier copy in filesDir.
                        val file = File(
                            fragment.requireContext().filesDir.path +
                                    File.separatorChar + fileName
                        )
                        try {
                            val inputStream =
                                fragment.requireContext().contentResolver
                                    .openInputStream(fileUri)
                            inputStream?.use {
                                ChooseFileUploadOptionsBottomSheet.createFileFromStream(
                                    ins = it,
                                    destinationFile = file
                                )
                            }
                            // Converts bytes to mebibytes. For example, 15728640 bytes / 1048576 =
                            // 15.0.
                            val sizeInMb: Float = (file.length() / 1048576.0).toFloat()
                            if (BuildConfig.DEBUG) Log.d("log", "file size  = $sizeInMb MB")
                            // The type comes from the copy's extension, not from the
                            // ContentResolver, and it is the key into fileSizeLimit.
                            val type =
                                MimeTypeMap.getSingleton()
                                    .getMimeTypeFromExtension(file.extension)
                            val filesStaticData = fragment.filesStaticData
                            // valX is the number compared with sizeInMb, while displayVal only
                            // fills the message. Each falls back to 10 when the static data, the
                            // entry for the type or the size is missing, so a 15.0 MB file is then
                            // rejected.
                            val maxAllowedSizeInMb: Int =
                                filesStaticData?.fileSizeLimit?.get(type)?.maxSize?.valX
                                    ?: 10
                            val maxAllowedSize =
                                filesStaticData?.fileSizeLimit?.get(type)?.maxSize?.displayVal ?: 10
                            if (sizeInMb > maxAllowedSizeInMb) {
                                //show size limit message
                                val toast =
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        fragment.getString(
                                            ResourceIds.string.error_pdf_file_upload_size_limit,
                                            maxAllowedSize
                                        ),
                                        Toast.LENGTH_LONG
                                    )
                                toast.setGravity(Gravity.TOP, 0, 500)
                                toast.show()
                                // Returns from onActivityResult entirely. The copied file stays in
                                // filesDir and the sheet stays open.
                                return
                            }
                            if (BuildConfig.DEBUG) Log.d("log", "selected fileName = $fileName")
                            val intent =
                                Intent(fragment.requireActivity(), PDFFileUploadPreviewActivity::class.java)
                            intent.putExtra("fileUploadPath", file)
                            intent.putExtra("uploadFileCallback", fragment.uploadFileCallback)
                            intent.putExtra("clearActivityStack", fragment.clearActivityStack)
                            fragment.startActivity(intent)
                            fragment.dismiss()
                        } catch (e: Exception) {
                            // Failures from opening, copying or starting the activity all land
                            // here and show the file-not-found message instead of navigating.
                            if (BuildConfig.DEBUG) Log.e(
                                "log",
                                "Exception in converting uri to file = ", e
                            )
                            val toast = Toast.makeText(
                                fragment.requireContext(),
                                fragment.resources.getString(ResourceIds.string.file_not_found),
                                Toast.LENGTH_LONG
                            )
                            toast.setGravity(Gravity.TOP, 0, 500)
                            toast.show()
                        }
                    }
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The bitmap comes from a shared holder that the capture screen fills. If it
                    // is null, a generic error toast is shown instead.
                    val bitmap = AppUtils.sharedBitmap
                    if (bitmap != null) {
                        if (BuildConfig.DEBUG) Log.d(
                            "log",
                            "ScannerConstants.selectedImageBitmap = $bitmap"
                        )
                        // The name carries a millisecond timestamp, so captures taken in different
                        // milliseconds do not overwrite each other in the external pictures
                        // directory.
                        val file =
                            File(
                                fragment.requireActivity()
                                    .getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                "selected_image_" + System.currentTimeMillis() + ".jpg"
                            )
                        val save = FileOutputStream(file)
                        // The bitmap is written as a JPEG at quality 90.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, save)
                        save.close()
                        val bundle = fragment.arguments
                        if (bundle != null) {
                            // When the sheet was opened from the image preview, the new file is
                            // added to that preview's list rather than opening a new preview.
                            if (bundle.getBoolean("isStartedFromImagePreview", false)) {
                                val uploadPreviewActivity =
                                    fragment.callback as ImageFileUploadPreviewActivity?
                                uploadPreviewActivity?.run {
                                    // files is the activity's own list, changed in place before it
                                    // is resubmitted.
                                    val files = files
                                    files.add(file)
                                    // updateFileCount runs now and again after the adapter commits
                                    // the list, so the count is refreshed both immediately and
                                    // after the diff.
                                    filesPreviewAdapter.submitList(files) {
                                        updateFileCount()
                                    }
                                    updateFileCount()
                                }
                            } else {
                                val files = listOf(file)
                                fragment.openUploadPreview(ArrayList(files))
                            }
                            fragment.dismiss()
                        }
                        // Runs only when there are no arguments, so this block and the bundle
                        // branch above never both open a preview.
                        if (fragment.arguments == null) {
                            fragment.openUploadPreview(arrayListOf(file))
                            fragment.dismiss()
                        }
                    } else {
                        Toast.makeText(
                            fragment.requireActivity(), "Something went wrong.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }
}
