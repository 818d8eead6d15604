/*
 * Animates a value from 0 to 1 over eight seconds, passing each frame to the given state through
 * ProgressStateUpdater, and suspends until the animation ends.
 */
package ui.location

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import b0.C_2

suspend fun progressAnimationCoroutine(progress: MutableState) {
    animate(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 8000,
            easing = C_2.d
        ),
        block = ProgressStateUpdater(0, progress)
    )
}
