/*
 * Draws a ring-shaped progress indicator: a full light circle with an arc on top whose length
 * follows progress on a 0–100 scale. onMeasure forces a square and sizes the shared rectF that
 * onDraw reuses for both shapes, so measuring must happen before drawing. Setting progress redraws
 * at once, and setProgressWithAnimation drives that same setter over time.
 */
package com.cysalix.eka.engagement.assessment.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.min

class CircularProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * Width in raw pixels, not dp; also used to inset the drawing rectangle.
     */
    private val strokeWidth = 16f
    private val maxProgress = 100

    private val rectF = RectF()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#DADCEC")
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressBar.strokeWidth
    }
    private val foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#8FACFF")  // Progress color
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressBar.strokeWidth
    }

    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()  // Redraw view when progress changes
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the static background circle
        canvas.drawOval(rectF, backgroundPaint)

        // Draw the progress arc
        val sweepAngle = 360 * progress / maxProgress
        // The arc starts at the top (-90 degrees) and grows clockwise; progress 25 gives a sweep
        // of 360 * 25 / 100 = 90 degrees, a quarter ring.
        canvas.drawArc(rectF, -90f, sweepAngle, false, foregroundPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        // The smaller side wins so the ring stays circular.
        val size = min(width, height)
        setMeasuredDimension(size, size)

        // A stroke is centred on its path, so insetting by half its width keeps it inside the
        // view; for a size of 200 the rect spans 8 to 192.
        val padding = strokeWidth / 2
        rectF.set(padding, padding, size - padding, size - padding)
    }

    fun setProgressWithAnimation(newProgress: Float) {
        // ObjectAnimator finds setProgress from the name "progress". Given only an end value, it
        // starts from the current progress, and every frame passes through the setter, which calls
        // invalidate.
        val animator = ObjectAnimator.ofFloat(this, "progress", newProgress)
        animator.duration = 1200  // Animation duration in milliseconds
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }
}
