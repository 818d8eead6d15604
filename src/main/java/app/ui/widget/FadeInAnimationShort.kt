/*
 * Runs the same 0 to 1 tween as the long fade but over 700 ms, with FloatStateSetter given code 1
 * instead of 2.
 */
package app.ui.widget

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import ui.location.FloatStateSetter

suspend fun FadeInAnimationShort(alphaAnimation: MutableState<Float>) {
    animate(
        0.0f,
        1.0f,
        animationSpec = tween(700),
        block = FloatStateSetter(1, alphaAnimation) as (Float, Float) -> Unit
    )
}
