/*
 * Single-argument function object that serves two Compose roles depending on kind. Kind 0
 * constrains a layout element to its parent, and any other kind builds an AnimatedContent
 * transition. The companion holds one shared instance of each, so callers reuse them instead of
 * creating new ones.
 */
package app.cart.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.constraintlayout.compose.ConstrainScope

class ConstraintOrTransition(
    private val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            val scope = receiver as ConstrainScope
            val parent = scope.parent
            // Linking all four sides to the parent centres the element within it.
            scope.top.linkTo(parent.top)
            scope.start.linkTo(parent.start)
            scope.end.linkTo(parent.end)
            scope.bottom.linkTo(parent.bottom)
            Unit
        }
        else -> (receiver as AnimatedContentTransitionScope<*>).run {
            // The incoming content fades in while the outgoing content fades out at the same time.
            fadeIn() togetherWith fadeOut()
        }
    }

    companion object {
        @JvmField
        val linkToParent = ConstraintOrTransition(kind = 0)

        @JvmField
        val fadeThrough = ConstraintOrTransition(kind = 1)
    }
}
