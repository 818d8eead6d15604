/*
 * Draws a rounded border with a 16 dp corner radius in the checked color, only when isChecked is
 * true; otherwise nothing is drawn.
 */
package app.cart.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

class StrokeBehindDrawer(
    val isChecked: Boolean,
    val borderStroke: Stroke
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val stroke = borderStroke
        if (isChecked) {
            // toPx needs the draw scope's density, so the radius is converted inside
            // with(drawScope).
            val radius = with(drawScope) { 16.dp.toPx() }
            drawScope.drawRoundRect(
                color = ColorPalette.checkedBorder,
                cornerRadius = CornerRadius(radius, radius),
                style = stroke
            )
        }
    }
}
