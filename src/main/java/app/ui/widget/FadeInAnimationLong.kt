/*
 * Suspends while tweening from 0 to 1 over 1200 ms, feeding each frame to FloatStateSetter with
 * code 2 and alphaAnimation.
 */
package app.ui.widget

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import ui.location.FloatStateSetter

suspend fun FadeInAnimationLong(alphaAnimation: MutableState<Float>) {
    animate(
        0.0f,
        1.0f,
        animationSpec = tween(1200),
        block = FloatStateSetter(2, alphaAnimation) as (Float, Float) -> Unit
    )
}
