/*
 * Draws a circular progress ring: a thin white circle under a thicker colored arc that starts at
 * the top and sweeps clockwise by progress over max. onMeasure forces a square and computes the
 * oval that onDraw paints into, and setting progress or color redraws at once.
 */
package com.cysalix.bpm.ui.view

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

class BpmProgressView(context: Context, attrs: AttributeSet) : View(context, attrs, 0) {

    private val startAngle = -90
    var max: Int = 100
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Parsed with Color.parseColor, which throws on a string it cannot read.
     */
    var color = "#6B9900"
        set(value) {
            field = value
            foregroundPaint.color = Color.parseColor(value)
            invalidate()
        }
    private val rectF = RectF()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var padding = 12f

    init {
        // 8 dp converted to whole pixels, for example 24 px at density 3; it is both the arc
        // stroke width and the total inset of the oval.
        padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            context.resources.displayMetrics
        ).toInt().toFloat()
        with(backgroundPaint) {
            color = Color.parseColor("#FFFFFF")
            style = Paint.Style.STROKE
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                3f,
                context.resources.displayMetrics
            ).toInt()
                .toFloat()
        }
        with(foregroundPaint) {
            color = Color.parseColor(this@BpmProgressView.color)
            style = Paint.Style.STROKE
            strokeWidth = this@BpmProgressView.padding
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawOval(rectF, backgroundPaint)
        // For example, progress 25 with max 100 gives a 90-degree sweep, a quarter ring.
        val angle = 360 * progress / max

        foregroundPaint.strokeCap = Paint.Cap.ROUND

        canvas.drawArc(rectF, startAngle.toFloat(), angle, false, foregroundPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height =
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width =
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val min = Math.min(width, height)
        setMeasuredDimension(min, min)
        // Each edge is inset by half the stroke so the centered stroke stays inside the view; a
        // 200 px square with 24 px padding gives an oval from 12 to 188.
        with(rectF) {
            this.set(
                0f + padding / 2,
                0f + padding / 2,
                min - padding / 2,
                min - padding / 2
            )
        }
    }

    fun setProgressWithAnimation(progress: Float) {
        // ObjectAnimator calls the generated setProgress on each frame, starting from the current
        // value, so the ring redraws as it moves over one second.
        val progressAnimator = ObjectAnimator.ofFloat(this, "progress", progress)
        with (progressAnimator) {
            duration = 1000
            interpolator = LinearInterpolator()
        }
        progressAnimator.start()
    }
}
