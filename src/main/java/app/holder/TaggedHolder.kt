package app.holder

import android.view.ContentInfo
import network2.ApiClientFactory
import network.api.HomepageApi as RemoteApi
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Each interface method casts value to the type it expects. Calling a method on a holder built for
 * another kind throws ClassCastException.
 */
class TaggedHolder : okhttp3.Callback {
    @JvmField
    val kind: Int

    @JvmField
    var value: Any? = null

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * value is left null here.
     */
    constructor(i: Int, isReadOnly: Boolean) {
        kind = i
    }

    constructor(kind: Int) {
        this.kind = kind
        // Any kind not listed starts with an empty ConcurrentHashMap.
        when (kind) {
            17 -> this.value = AtomicLong()
            23 -> {
                val configLazy = ApiClientFactory.getInstance()
                this.value = ApiClientFactory.create("https://api.example/", 4, RemoteApi::class.java)
            }
            else -> this.value = ConcurrentHashMap<Any, Any>()
        }
    }

    /**
     * The second value of a three-value holder: the looked-up child of a view-holder root (value),
     * or, for kind 16, the file name that the PDF download of value (a PdfLoaderViewModel) is saved as.
     */
    @JvmField
    var secondary: Any? = null

    constructor(kind: Int, value: Any?, secondary: Any?) {
        this.kind = kind
        this.value = value
        this.secondary = secondary
    }

    /** Kind 16: the PDF could not be fetched; a later loadPdf may try again. */
    override fun onFailure(call: okhttp3.Call, e: java.io.IOException) {
        (value as pdf.loader.PdfLoaderViewModel).loading = false
    }

    /** Kind 16: saves the fetched PDF in the cache directory and posts its Uri. */
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        val viewModel = value as pdf.loader.PdfLoaderViewModel
        response.use {
            if (it.isSuccessful) {
                val file = java.io.File(viewModel.cacheDir, secondary as String)
                file.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                viewModel.pdfLiveData.postValue(android.net.Uri.fromFile(file))
            }
        }
        viewModel.loading = false
    }

    override fun toString(): String {
        return when (kind) {
            6 -> {
                val builder = StringBuilder()
                val variadic = value as Array<String?>
                // Entries are printed as key/value pairs. An odd trailing element is skipped, so 5
                // entries print 2 lines.
                for (i in 0 until variadic.size / 2) {
                    builder.append(variadic.getOrNull(i * 2)).append(": ")
                        .append(variadic.getOrNull(i * 2 + 1))
                        .append("\n")
                }
                return builder.toString()
            }
            26 -> "ContentInfoCompat{${value as ContentInfo}}"
            else -> super.toString()
        }
    }

}
