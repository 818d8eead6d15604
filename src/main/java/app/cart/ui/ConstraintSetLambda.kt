/*
 * Function object that applies one of four constraint sets to a ConstrainScope, each placed
 * relative to the reference ref. Kinds 1 and 2 apply identical constraints, and any kind above 2
 * falls through to the last set.
 */
package app.cart.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintSetLambda(
    private val ref: ConstrainedLayoutReference,
    private val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val scope = receiver as ConstrainScope
                scope.top.linkTo(ref.top)
                scope.start.linkTo(ref.start)
                // The end margin adds up to 321dp, measured from ref's end.
                scope.end.linkTo(ref.end, margin = 300.dp + 21.dp)
                scope.bottom.linkTo(ref.bottom)
            }

            1 -> {
                val scope = receiver as ConstrainScope
                // Anchors the element's end to ref's start with a -20dp margin, while vertical
                // centring follows the parent rather than ref.
                scope.end.linkTo(ref.start, margin = (-20).dp)
                scope.centerVerticallyTo(scope.parent)
            }

            2 -> {
                val scope = receiver as ConstrainScope
                scope.end.linkTo(ref.start, margin = (-20).dp)
                scope.centerVerticallyTo(scope.parent)
            }

            else -> {
                val scope = receiver as ConstrainScope
                // Only the top edge is tied to the parent, 19dp down, and the horizontal edges
                // follow ref.
                scope.top.linkTo(scope.parent.top, margin = 19.dp)
                scope.start.linkTo(ref.start)
                scope.end.linkTo(ref.end)
            }
        }
    }
}
