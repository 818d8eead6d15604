/*
 * Resolves a remote PDF URL to a file in cacheDir. A cached copy's Uri is published through
 * pdfLiveData at once; otherwise an OkHttp download is queued with a TaggedHolder given this model
 * and the file name. The loading flag blocks overlapping loads.
 */
package pdf.loader

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.holder.TaggedHolder
import logging.LogConfig
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

open class PdfLoaderViewModel(val cacheDir: File) : ViewModel() {
    val pdfLiveData = MutableLiveData<Uri>()
    var loading = false

    fun loadPdf(remotePdfUrl: String) {
        var str = "remote fileUrl = $remotePdfUrl"
        if (LogConfig.debugLogEnabled) {
            Log.d("log", str ?: "Something went wrong!")
        }
        var fileName: String
        // The file name is the text after the last slash before the first '?'; e.g.
        // "a/b/doc.pdf?x=1" gives "doc.pdf".
        if (remotePdfUrl.indexOf("?") != -1) {
            // If no slash comes before the '?', lastIndexOf gives -1 and the name starts at index
            // 0.
            fileName = remotePdfUrl.substring(remotePdfUrl.lastIndexOf("/", remotePdfUrl.indexOf("?")) + 1, remotePdfUrl.indexOf("?"))
        } else {
            fileName = remotePdfUrl.substring(remotePdfUrl.lastIndexOf("/") + 1)
        }
        // Calls made while a load is in progress are dropped, not queued.
        if (loading) {
            if (LogConfig.debugLogEnabled) {
                Log.d("log","loadPdf() inprogress")
            }
        } else {
            loading = true
            // Cached files are looked up by name alone, so two URLs ending in the same name share
            // one file.
            val file = File(cacheDir, fileName)
            if (file.exists() && file.canRead()) {
                if (LogConfig.debugLogEnabled) {
                    Log.d("log","pdf exists in cache")
                }
                val uri = Uri.fromFile(file)
                // LiveData.setValue must run on the main thread, so on a cache hit loadPdf must be
                // called there.
                pdfLiveData.value = uri
                loading = false
            } else {
                if (LogConfig.debugLogEnabled) {
                    Log.d("log","downloading pdf")
                }

                var client = OkHttpClient.Builder().build()
                var request: Request = Request.Builder()
                    .url(remotePdfUrl)
                    .build()
                // enqueue returns at once and leaves loading true, so the flag stays set after
                // loadPdf returns.
                client.newCall(request).enqueue(TaggedHolder(16, this, fileName))
            }
        }
    }

}
