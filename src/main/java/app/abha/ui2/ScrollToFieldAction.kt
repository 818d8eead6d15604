/*
 * Each call launches a new coroutine in scope, passing it the scroll state and position state, and
 * returns at once without waiting for it. Kind 0 runs ProgressAnimationCoroutine and any other
 * kind runs DelayedCoroutine, so repeated calls can overlap.
 */
package app.abha.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToFieldAction(
    val scope: CoroutineScope,
    val scrollState: ScrollState,
    val positionDelegate: MutableState<*>,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> { scope.launch(
                block = ProgressAnimationCoroutine(scrollState, positionDelegate, null)
            )
                Unit }
            else -> { scope.launch(
                block = DelayedCoroutine(scrollState, positionDelegate, null)
            )
                Unit }
        }
    }
}
