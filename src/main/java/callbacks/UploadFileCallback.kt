package callbacks

import java.io.Serializable

/**
 * Told the result of an upload started from the upload screens. It travels between them as the
 * "uploadFileCallback" intent extra, so it is Serializable.
 */
interface UploadFileCallback : Serializable {
    fun onFileUploaded(msg: String?)
}
