/*
 * Renders one page of a PDF into a white-backed bitmap and saves it as a PNG in outputDir. It then
 * publishes that file through decryptMutable and deletes the file the view model held before. The
 * renderer, page and descriptor are closed in a finally block before any saving starts, so only
 * the bitmap outlives them. Any failure, including a rethrown save error, ends as an error string
 * on recordsMutable.
 */
package app.files.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
import android.os.ParcelFileDescriptor
import android.util.Log
import app.logging.Logging
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal fun renderPdfPageJob(
    pdfFile: File,
    pageIndex: Int,
    outputDir: File,
    viewModel: MyFilesViewModel,
) {
    try {
        Logging.log("In getImageFromPDF(), pdfFilePath = $pdfFile ")

        val fileDescriptor = ParcelFileDescriptor.open(
            pdfFile,
            ParcelFileDescriptor.MODE_READ_ONLY
        )
        var pdfiumCore: PdfRenderer? = null
        var page: PdfRenderer.Page? = null
        val bitmap: Bitmap
        try {
            pdfiumCore = PdfRenderer(fileDescriptor)
            // openPage throws for an index outside 0 until the page count; the finally block still
            // closes whatever was opened.
            page = pdfiumCore.openPage(pageIndex)
            bitmap =
                Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The white fill gives transparent page areas an opaque background, because render
            // draws onto the existing pixels.
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            page.render(bitmap, null, null, RENDER_MODE_FOR_DISPLAY)
        } finally {
            page?.close()
            pdfiumCore?.close()
            fileDescriptor.close()
        }
        // The name comes from the current time in milliseconds, so each render normally makes a
        // new file.
        val file = File(outputDir, "image${System.currentTimeMillis()}.png")
        if (file.exists()) file.delete()
        try {
            FileOutputStream(file).use { out ->
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw IOException("PNG compression failed")
                Logging.log("Saved Image - " + file.absolutePath)
                out.flush()
                out.close()
            }
        } catch (e: Exception) {
            // A save failure is logged, the partial file removed, and the error passed on.
            Logging.log(message = "Exception in saving file = ", ex = e, logLevel = Log.ERROR)
            file.delete()
            throw e
        }
        // Remove the image rendered previously before publishing the new one
        viewModel.decrypt.value?.let {
            Logging.log("Deleting existing temp pdf image file created")
            val tempFile = it as File
            if (tempFile.exists()) tempFile.delete()
        }
        viewModel.decryptMutable.postValue(file)
    } catch (e: Exception) {
        viewModel.recordsMutable.postValue(e.localizedMessage)
    }
}
