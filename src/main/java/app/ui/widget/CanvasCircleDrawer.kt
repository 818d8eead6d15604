/*
 * Draws a filled pie wedge across the whole draw area in the given ARGB color, starting at angle
 * zero and sweeping strokeWidth degrees.
 */
package app.ui.widget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasCircleDrawer(
    val color: Int,
    val strokeWidth: Float
) : Function1<DrawScope, Unit> {
    override fun invoke(it: DrawScope) {
        it.drawArc(
            color = Color(color),
            startAngle = 0f,
            sweepAngle = strokeWidth,
            useCenter = true
        )
    }
}
