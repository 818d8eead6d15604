/*
 * Fills the drawing area with a rounded rectangle in the strokeWidth colour and, for style 3 only,
 * draws stripes over it.
 */
package app.ui6

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.theme.ColorPalette
import kotlin.math.ceil

public class ProgressBarCanvas(
    private val strokeWidth: Color,
    private val style: Int
) : Function1<DrawScope, Unit> {
    public override operator fun invoke(drawScope: DrawScope) {
        drawScope.drawRoundRect(color = strokeWidth)
        if (style == 3) {
            // 4px wide stripes in alternating colours across the whole bar
            val width: Float = drawScope.size.width
            // The count covers width plus height, e.g. a 100 by 20 bar gives ceil(120 / 4) = 30
            // stripes spaced 100 / 30 ≈ 3.33 apart, so each 4-wide stripe overlaps the next and
            // the last ends near 100.67.
            val numTilesWidth: Float = ceil((drawScope.size.height + width) / 4.0f)
            val tileWidth2: Float = drawScope.size.width / numTilesWidth
            for (i in 0 until numTilesWidth.toInt()) {
                val color: Color = if (i % 2 == 0) ColorPalette.stripeEven else ColorPalette.stripeOdd
                val topLeft2: Offset = Offset(i * tileWidth2, 0.0f)
                val size: Size = Size(4.0f, drawScope.size.height)
                drawScope.drawRect(
                    color = color,
                    topLeft = topLeft2,
                    size = size
                )
            }
        }
    }
}
