package pdfcache

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.util.SparseArray
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The rendered pages of a PDF list, by page index. A page is rendered at densityDpi the first time it
 * is shown; job then renders the next page in the background and tells the adapter it changed.
 * The renderer is used under its own lock, as one PdfRenderer opens one page at a time.
 */
class IndexCache(
    private val renderer: PdfRenderer,
    private val config: Bitmap.Config,
    private val densityDpi: Int,
    private val adapter: RecyclerView.Adapter<*>
) {
    val pages = SparseArray<Bitmap>()
    var job: Job? = null

    fun renderPage(index: Int): Bitmap {
        val bitmap = synchronized(renderer) { pages.get(index) ?: render(index) }
        val next = index + 1
        if (next < renderer.pageCount && synchronized(renderer) { pages.get(next) } == null && job?.isActive != true) {
            job = CoroutineScope(Dispatchers.Default).launch {
                synchronized(renderer) { if (pages.get(next) == null) render(next) }
                withContext(Dispatchers.Main) { adapter.notifyItemChanged(next) }
            }
        }
        return bitmap
    }

    private fun render(index: Int): Bitmap {
        renderer.openPage(index).use { page ->
            val bitmap = Bitmap.createBitmap(page.width * densityDpi / 72, page.height * densityDpi / 72, config)
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            pages.put(index, bitmap)
            return bitmap
        }
    }
}
