/*
 * Scrolls the given state to the current progress value, rounded to the nearest pixel, with
 * animation.
 */
package app.abha.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import kotlin.math.roundToInt

suspend fun ProgressAnimationCoroutine(scrollState: ScrollState, progress: State<Float>) {
    val target = progress.value.toFloat().roundToInt()

    scrollState.animateScrollTo(target)
}
