/*
 * Draws a radio-style indicator into a DrawScope: a stroked outer ring, plus a filled inner dot
 * whose radius comes from widthState. Kind 0 takes its sizes from RadioSizes and RadioIconSizes,
 * and any other kind from CompactRadioSizes. Both states are read during drawing, so a change to
 * either shows up on the next draw.
 */
package app.lambdas

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class DividerDrawer(
    private val kind: Int,
    private val colorState: State<Color>,
    private val widthState: State<Dp>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        if (kind == 0) {
            val strokePx = scope.run { RadioSizes.StrokeWidth.toPx() }
            val color = colorState.value
            // The ring's radius is pulled in by half the stroke so the stroke's outer edge lands
            // on the full radius. With, say, a 20 px icon and a 2 px stroke, the ring is centered
            // at 9 px and spans 8 to 10.
            val outerRadius = scope.run { (RadioIconSizes.IconSize / 2f).toPx() }
            val halfStroke = strokePx / 2f
            // Outer ring drawn as a stroke, inner dot only when its radius is positive
            scope.drawCircle(color, outerRadius - halfStroke, style = Stroke(strokePx))
            // A zero or negative width draws no dot. Otherwise the dot's radius is the width minus
            // half the stroke, the same inset as the ring.
            if (widthState.value > 0.dp) {
                scope.drawCircle(
                    colorState.value,
                    scope.run { widthState.value.toPx() } - halfStroke,
                    style = Fill,
                )
            }
        } else {
            val strokePx = scope.run { CompactRadioSizes.StrokeWidth.toPx() }
            val color = colorState.value
            // Same drawing as the kind 0 branch, except the outer radius comes straight from
            // CompactRadioSizes.Radius instead of half an icon size.
            val outerRadius = scope.run { CompactRadioSizes.Radius.toPx() }
            val halfStroke = strokePx / 2f
            scope.drawCircle(color, outerRadius - halfStroke, style = Stroke(strokePx))
            if (widthState.value > 0.dp) {
                scope.drawCircle(
                    colorState.value,
                    scope.run { widthState.value.toPx() } - halfStroke,
                    style = Fill,
                )
            }
        }
    }
}
