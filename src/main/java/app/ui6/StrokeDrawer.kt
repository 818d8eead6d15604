/*
 * A draw callback that outlines the whole draw area with a rounded rectangle in the supplied
 * Stroke style; kind sets both the color and the corner radius.
 */
package app.ui6

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import functions.ValueCallback
import app.theme.ColorPalette

// Outlines the area with a rounded rectangle; kind 0 uses 16dp corners, every other kind 12dp.
class StrokeDrawer(
  val stroke: Stroke,
  val kind: Int
) : ValueCallback {
  override fun invoke(scope: Any?): Any? {
    when {
        kind == 0 -> {
            scope as DrawScope
            // The radius is converted from dp with the scope's density, so 16dp is 48px at density
            // 3. Kind 0 uses outlineLarge and all other kinds use outlineSmall.
            val cornerSize = with(scope) { 16.dp.toPx() }
            scope.drawRoundRect(color = ColorPalette.outlineLarge, cornerRadius = CornerRadius(cornerSize, cornerSize), style = stroke)
        }
        else -> {
            scope as DrawScope
            val cornerSize = with(scope) { 12.dp.toPx() }
            scope.drawRoundRect(color = ColorPalette.outlineSmall, cornerRadius = CornerRadius(cornerSize, cornerSize), style = stroke)
        }
    }
    return Unit
  }
}
