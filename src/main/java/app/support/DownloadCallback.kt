package app.support

import android.net.Uri
import app.certificate.PdfLoader
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume

/**
 * Saves a downloaded body as fileName, which appears only once the body is whole. Kind 4 saves it
 * in dir and resumes the waiting continuation with the file's Uri (null on failure); kind 7 saves it
 * in the PdfLoader's cache folder and posts the Uri to its pdfUri, then clears its loading flag.
 */
class DownloadCallback @JvmOverloads constructor(
    private val kind: Int,
    private val target: Any,
    private val fileName: String,
    private val dir: File? = null,
) : Callback {

    override fun onFailure(call: Call, e: IOException) = done(null)

    override fun onResponse(call: Call, response: Response) {
        val folder = if (kind == 4) dir else (target as PdfLoader).cacheDir
        val file = try {
            response.use { r ->
                val body = r.body
                if (!r.isSuccessful || body == null) null
                // Written beside the final file and renamed once whole: a reader finds all of it or none.
                else File.createTempFile("download", ".part", folder).let { part ->
                    try {
                        body.byteStream().use { input -> FileOutputStream(part).use { input.copyTo(it) } }
                        File(folder, fileName).takeIf { part.renameTo(it) }
                    } finally {
                        part.delete()
                    }
                }
            }
        } catch (e: IOException) {
            null
        }
        done(file?.let { Uri.fromFile(it) })
    }

    @Suppress("UNCHECKED_CAST")
    private fun done(uri: Uri?) {
        if (kind == 4) {
            (target as CancellableContinuation<Uri?>).resume(uri)
        } else {
            val loader = target as PdfLoader
            if (uri != null) loader.pdfUri.postValue(uri)
            loader.loading = false
        }
    }
}
