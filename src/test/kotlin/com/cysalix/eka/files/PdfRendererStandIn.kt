package com.cysalix.eka.files

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import java.io.FileInputStream

/**
 * Stand-in for the device's PDF renderer (a renderer, not rebuilt; Robolectric has none): it reads
 * the document's pages and the size of each (its MediaBox, in points) from the PDF, and draws each
 * page as a plain white page of that size, its edge grey.
 */
@Implements(PdfRenderer::class)
class PlainPdfRenderer {
    @RealObject
    private lateinit var real: PdfRenderer
    private var sizes = emptyList<Pair<Int, Int>>()

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        val text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        sizes = Regex("/Type\\s*/Page\\b[^>]*?/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)").findAll(text).map { m ->
            val (x0, y0, x1, y1) = m.destructured.toList().map { it.toDouble() }
            (x1 - x0).toInt() to (y1 - y0).toInt()
        }.toList()
    }

    @Implementation
    fun getPageCount() = sizes.size

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page =
        PdfRenderer.Page::class.java.getDeclaredConstructor(PdfRenderer::class.java, Int::class.java).apply { isAccessible = true }.newInstance(real, index)
            .also { Shadow.extract<PlainPage>(it).size = sizes[index] }

    @Implementation
    fun close() {}

    @Implements(PdfRenderer.Page::class)
    class PlainPage {
        var size = 0 to 0

        @Implementation
        fun __constructor__(renderer: PdfRenderer, index: Int) {}

        @Implementation
        fun getWidth() = size.first

        @Implementation
        fun getHeight() = size.second

        /** A plain white page with a grey edge, so that a screenshot shows the page's size. */
        @Implementation
        fun render(destination: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
            destination.eraseColor(Color.WHITE)
            Canvas(destination).drawRect(0f, 0f, destination.width.toFloat(), destination.height.toFloat(), Paint().apply { style = Paint.Style.STROKE; strokeWidth = 12f; color = Color.GRAY })
        }

        @Implementation
        fun close() {}
    }
}
