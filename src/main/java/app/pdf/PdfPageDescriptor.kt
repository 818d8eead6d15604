/*
 * Gives one page's size and a render callback taking a target width and quality flag, which may
 * return no bitmap.
 */
package app.pdf

import android.graphics.Bitmap

/**
 * Handle describing a single PDF page.
 */
data class PdfPageDescriptor(
    val width: Int,
    val height: Int,
    val render: (targetWidth: Int, highQuality: Boolean) -> Bitmap?,
) {
    override fun toString(): String =
        "PdfPage(width=$width, height=$height, render=$render)"
}
