package abha.journey

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the element to the parent's end and to both its top and bottom.
 */
internal val endCenteredConstraints: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
