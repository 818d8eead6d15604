/*
 * Two-argument callbacks that either write into or render from a shared MutableState. Kind 0 and
 * the default branch take two IntRects and store a TransformOrigin in resultState. Each of its
 * fractions locates, inside the second rect, the midpoint of that rect's overlap with the first,
 * and both branches compute it the same way. Kind 1 is a composable body that shows resultState's
 * text through Text when it is not blank.
 */
package app.lambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntRect
import kotlin.math.max
import kotlin.math.min

class SizeMeasurer(
    private val kind: Int,
    private val resultState: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(left: Any?, right: Any?): Any? {
        when (kind) {
            0 -> {
                val line = left as IntRect
                val element = right as IntRect
                // Horizontal fraction example: line spans 0 to 100 and element spans 50 to 150, so
                // the overlap is 50 to 100 with midpoint 75. That gives (75 - 50) / 100 = 0.25.
                // The midpoint uses integer division before the float divide.
                val horizontal = if (element.left < line.right) {
                    // An element lying wholly before the line gives 1. One starting at or past the
                    // line's right edge gives 0. A zero-width element gives 0, so there is no
                    // division by zero.
                    if (element.right <= line.left) {
                        1f
                    } else if (element.width != 0) {
                        val start = max(line.left, element.left)
                        val end = min(line.right, element.right)
                        ((start + end) / 2 - element.left).toFloat() / element.width
                    } else {
                        0f
                    }
                } else {
                    0f
                }
                // The vertical fraction follows the same rules using top, bottom and height.
                val vertical = if (element.top < line.bottom) {
                    if (element.bottom <= line.top) {
                        1f
                    } else if (element.height != 0) {
                        val start = max(line.top, element.top)
                        val end = min(line.bottom, element.bottom)
                        ((start + end) / 2 - element.top).toFloat() / element.height
                    } else {
                        0f
                    }
                } else {
                    0f
                }
                // Writing the state is this branch's only effect; the callback returns Unit.
                resultState.value = TransformOrigin(horizontal, vertical)
                return Unit
            }

            1 -> {
                val composer = left as Composer
                // Renders unless the low two bits of the change flags equal 2 and the composer is
                // skipping; in that case the group is skipped.
                if (((right as Int) and 3) != 2 || !composer.skipping) {
                    // resultState must hold a String at this point. A blank string renders
                    // nothing, and any other type throws on the casts.
                    if (!(resultState.value as CharSequence).isBlank()) {
                        (@Composable { Text(resultState.value as String) } as (Composer, Int) -> Unit)(composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Same computation as kind 0, stored into the same state.
                val line = left as IntRect
                val element = right as IntRect
                val overlap = if (element.left < line.right) {
                    if (element.right <= line.left) {
                        1f
                    } else if (element.width != 0) {
                        val start = max(line.left, element.left)
                        val end = min(line.right, element.right)
                        ((start + end) / 2 - element.left).toFloat() / element.width
                    } else {
                        0f
                    }
                } else {
                    0f
                }
                val vertical = if (element.top < line.bottom) {
                    if (element.bottom <= line.top) {
                        1f
                    } else if (element.height != 0) {
                        val start = max(line.top, element.top)
                        val end = min(line.bottom, element.bottom)
                        ((start + end) / 2 - element.top).toFloat() / element.height
                    } else {
                        0f
                    }
                } else {
                    0f
                }
                resultState.value = TransformOrigin(overlap, vertical)
                return Unit
            }
        }
    }
}
