/*
 * Animates progressAnim linearly to 7000f over 7000 ms, so from 0 it gains one unit per
 * millisecond; the call suspends until the animation ends or is cancelled.
 */
package abha.journey

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

public suspend fun progressAnimationCoroutine(progressAnim: Animatable<Float, AnimationVector1D>) {
    val tweenSpec: TweenSpec<Float>

    tweenSpec = tween(7000, easing = LinearEasing)

    progressAnim.animateTo(
        7000.0f, tweenSpec)
}
