/*
 * Each call to open builds a new options sheet: the callbacks and static data go in as properties,
 * the flags go in as arguments, and the sheet is then shown through the caller's fragment manager.
 * The context must be a FragmentActivity.
 */
package app.state

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.drarevo.ChooseFileUploadOptionsBottomSheet
import callbacks.ErrorMessageDisplay
import callbacks.UploadFileCallback
import com.cysalix.eka.files.model.response.FilesStaticDataResponse

/**
 * Opens the sheet that picks the files to upload (camera, gallery, a document or CoWIN), with the
 * options the caller gives. Callers open it once the camera permission is granted.
 */
class ItemStateHolder(
    private val context: Context,
    private val source: String? = null,
    private val callback: ErrorMessageDisplay? = null,
    private val filesStaticData: FilesStaticDataResponse? = null,
    private val isEncryptUploadFlow: Boolean = false,
) {
    /**
     * These flags, together with the constructor's source and encryption setting, become the
     * sheet's arguments; nothing is checked or defaulted here.
     */
    fun open(
        isImageUpload: Boolean,
        isDownloadCowin: Boolean,
        fileUploadWithoutTag: Boolean,
        isMultiImageUpload: Boolean,
        clearActivityStack: Boolean,
        uploadFileCallback: UploadFileCallback?,
    ) {
        // A new sheet on every call, so two calls show two sheets under the same tag.
        val sheet = ChooseFileUploadOptionsBottomSheet()
        sheet.callback = callback
        sheet.uploadFileCallback = uploadFileCallback
        sheet.filesStaticData = filesStaticData
        // Only these values go into the argument bundle; the three properties above are plain
        // fields, which Android does not save when it recreates the fragment.
        sheet.arguments = bundleOf(
            "isImageUpload" to isImageUpload, "isDownloadCowin" to isDownloadCowin,
            "fileUploadWithoutTag" to fileUploadWithoutTag, "isMultiImageUpload" to isMultiImageUpload,
            "clearActivityStack" to clearActivityStack, "source" to source,
            "is_encrypt_upload_flow" to isEncryptUploadFlow,
        )
        // A context that is not a FragmentActivity throws ClassCastException here, before anything
        // is shown.
        sheet.show((context as FragmentActivity).supportFragmentManager, "CHOOSE_FILE_UPLOAD_OPTIONS")
    }
}
