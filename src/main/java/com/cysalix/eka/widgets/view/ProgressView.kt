/*
 * Draws a circular progress ring: a full background circle, then a foreground arc that starts at
 * the top and sweeps clockwise by progress as a share of max. onMeasure makes the view square and
 * sets the oval bounds that onDraw reuses, so drawing depends on measure having run first. Setting
 * progress redraws the view, and setProgressWithAnimation animates that same property.
 */
package com.cysalix.eka.widgets.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator

class ProgressView : View {

    /**
     * The setter invalidates, so every assignment, including each animation frame, schedules
     * onDraw; the animator finds this property by the name "progress".
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var strokeWidth = 12f

    private val rectF = RectF()
    private val startAngle = -90
    private var max = 100

    private val backgroundPaint: Paint

    private val foregroundPaint: Paint

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // Converts 12dp to pixels and drops the fraction, e.g. 12dp at density 2.625 is 31.5,
        // stored as 31f.
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            resources.displayMetrics
        ).toInt().toFloat()
            backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FFA4D7FA")
            style = Paint.Style.STROKE
            strokeWidth = this@ProgressView.strokeWidth
            }

            foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FF1D9FF8")
            style = Paint.Style.STROKE
            strokeWidth = this@ProgressView.strokeWidth
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the background circle
        canvas.drawOval(rectF, backgroundPaint)

        // Calculate the sweep angle from the current progress relative to max
        val sweepAngle = 360 * progress / max

        // Draw the foreground arc
        canvas.drawArc(rectF, startAngle.toFloat(), sweepAngle, false, foregroundPaint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Calculate width and height based on measure specifications
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // Using the smaller side keeps the view square, so the oval is a circle.
        val min = width.coerceAtMost(height)
        setMeasuredDimension(min, min)

        // Set the bounds for the circle
        val left = 0f
        val top = 0f
        val right = min.toFloat()
        val bottom = min.toFloat()
        // The stroke is centred on the path, so insetting by half its width keeps it inside the
        // view; e.g. side 300 with stroke 31 gives bounds 15.5 to 284.5.
        rectF.set(left + strokeWidth / 2, top + strokeWidth / 2, right - strokeWidth / 2, bottom - strokeWidth / 2)
    }

    /**
     * This does not redraw; the new max takes effect on the next onDraw.
     */
    fun setMax(max: Int) {
        this.max = max
    }

    fun setProgressWithAnimation(progress: Float) {
        // With one value, the animator starts from the current progress and moves linearly to the
        // target over one second.
        val animator = ObjectAnimator.ofFloat(this, "progress", progress).apply {
            duration = 1000
            interpolator = LinearInterpolator()
        }
        animator.start()
    }
}
