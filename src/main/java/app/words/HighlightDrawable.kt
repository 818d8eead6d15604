package app.words

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.res.ResourcesCompat

/**
 * A report page's bitmap with one field outlined on it: [rect] is the field, in the bitmap's own
 * pixels, filled with the colour of [fillColorRes] and outlined; null draws the page alone.
 */
class HighlightDrawable(resources: Resources, bitmap: Bitmap, fillColorRes: Int) : BitmapDrawable(resources, bitmap) {
    var rect: Rect? = null
        set(value) {
            field = value
            invalidateSelf()
        }

    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ResourcesCompat.getColor(resources, fillColorRes, null)
    }
    private val outlinePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = 0xFFE58075.toInt()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val field = rect ?: return
        // The field is given in bitmap pixels; the drawable may be drawn at another size.
        val scaleX = bounds.width().toFloat() / bitmap.width
        val scaleY = bounds.height().toFloat() / bitmap.height
        canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.scale(scaleX, scaleY)
        canvas.drawRect(field, fillPaint)
        canvas.drawRect(field, outlinePaint)
        canvas.restore()
    }
}
