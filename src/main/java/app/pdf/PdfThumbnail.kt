/*
 * Draws page 0 of a PDF into a bitmap the size of the page and saves it as a PNG in the cache
 * directory. The nested use blocks close the page, then the renderer, then the descriptor, even on
 * the early return.
 */
package app.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileOutputStream

/** Renders the first page of [pdfFile] to a PNG in the cache directory and returns the PNG's path. */
fun renderPdfFirstPageToPng(context: Context, pdfFile: File): String {
    ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY).use { fd -> PdfRenderer(fd).use { renderer ->
        renderer.openPage(0).use { page ->
            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
            // A page can leave parts of the bitmap untouched, so a white fill keeps those parts
            // from staying transparent in the PNG.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            val png = File(context.cacheDir, "thumb" + System.currentTimeMillis() + ".png")
            FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return png.path
        }
    } }
}
