/*
 * Works as a draw callback: invoke treats its argument as a Compose DrawScope and paints one shape
 * in the fixed color given at construction, choosing the shape by kind, then returns Unit.
 */
package app.ui6

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import functions.ValueCallback

// kind 0 fills a rounded rectangle; every other kind draws a 1dp line along the bottom edge.
class BehindDrawer(
  val color: Long,
  val kind: Int
) : ValueCallback {
  override fun invoke(scope: Any?): Any? {
    when {
        kind == 0 -> {
            scope as DrawScope
            // No size or cornerRadius is passed, so the library defaults apply: the full draw area
            // with zero corner radius. The Long color is reinterpreted bit for bit as a packed
            // Compose color through toULong.
            scope.drawRoundRect(color = Color(color.toULong()))
        }
        kind == 1 -> {
            scope as DrawScope
            val strokeWidth = with(scope) { 1.dp.toPx() }
            // The line is centred half a stroke below the bottom edge, so its upper side meets the
            // boundary and it lies outside the area. At density 2, strokeWidth is 2px; with a
            // height of 100, y is 101 and the stroke covers 100 to 102.
            scope.drawLine(color = Color(color.toULong()), start = Offset(0f, scope.size.height + strokeWidth / 2f), end = Offset(scope.size.width, scope.size.height + strokeWidth / 2f), strokeWidth = strokeWidth)
        }
        // Kinds 2 and 3 and the fallback repeat the kind 1 drawing exactly.
        kind == 2 -> {
            scope as DrawScope
            val strokeWidth = with(scope) { 1.dp.toPx() }
            scope.drawLine(color = Color(color.toULong()), start = Offset(0f, scope.size.height + strokeWidth / 2f), end = Offset(scope.size.width, scope.size.height + strokeWidth / 2f), strokeWidth = strokeWidth)
        }
        kind == 3 -> {
            scope as DrawScope
            val strokeWidth = with(scope) { 1.dp.toPx() }
            scope.drawLine(color = Color(color.toULong()), start = Offset(0f, scope.size.height + strokeWidth / 2f), end = Offset(scope.size.width, scope.size.height + strokeWidth / 2f), strokeWidth = strokeWidth)
        }
        else -> {
            scope as DrawScope
            val strokeWidth = with(scope) { 1.dp.toPx() }
            scope.drawLine(color = Color(color.toULong()), start = Offset(0f, scope.size.height + strokeWidth / 2f), end = Offset(scope.size.width, scope.size.height + strokeWidth / 2f), strokeWidth = strokeWidth)
        }
    }
    return Unit
  }
}
