/*
 * Fetches url through RecordApi on Dispatchers.IO, then copies the response bytes into fileName
 * under targetFile; a null body yields null and nothing is written.
 */
package download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import record.RecordApi
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

class DownloadToFileWorker(val url: String?, val targetFile: File, val fileName: String) {
    suspend fun run(): Unit? {
        val api = RecordApi(2)
        val body: ResponseBody? = withContext(Dispatchers.IO) { api.downloadFile(url) }
        return body?.let { responseBody ->
            val file = File(targetFile, fileName)
            // Both streams are closed by use on success or failure, and FileOutputStream replaces
            // any earlier contents of the file.
            responseBody.byteStream().use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            Unit
        }
    }
}
