/*
 * Extends the base PDF loader with loadPdf3, which serves a cached file under the caller's name or
 * downloads it, and exposes the loader's pdfLiveData as the read-only pdfUri.
 */
package app.files.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import app.holder.TaggedHolder
import okhttp3.OkHttpClient
import okhttp3.Request
import pdf.loader.PdfLoaderViewModel
import java.io.File

/** The PDF screens' loader: like [PdfLoaderViewModel], but the cached copy takes the name the screen gives. */
class PdfViewModel(cacheDir: File) : PdfLoaderViewModel(cacheDir) {
    val pdfUri: LiveData<Uri> get() = pdfLiveData

    fun loadPdf3(remotePdfUrl: String, fileName: String) {
        // The loading flag drops repeat calls; a cache hit clears it at once, but after a download
        // is enqueued it stays set when this method returns.
        if (loading) return
        loading = true
        val file = File(cacheDir, fileName)
        if (file.exists() && file.canRead()) {
            pdfLiveData.value = Uri.fromFile(file)
            loading = false
        } else {
            OkHttpClient.Builder().build().newCall(Request.Builder().url(remotePdfUrl).build())
                .enqueue(TaggedHolder(16, this, fileName))
        }
    }
}
