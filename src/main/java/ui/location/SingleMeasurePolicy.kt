package ui.location

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * MeasurePolicy that sizes the layout to its first child.
 */
object SingleMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // At least one child is required, because an empty list makes first() throw. Only the
        // first child is measured and placed, and the constraints pass through unchanged.
        val placeable = measurables.first().measure(constraints)

        return layout(
            placeable.width, // Mirror placeable's width
            placeable.height, // Mirror placeable's height
            emptyMap(),
        ) {
            placeable.place(0, 0) // Place child at (0,0)
        }
    }

}
