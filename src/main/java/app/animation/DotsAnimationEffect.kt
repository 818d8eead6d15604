package app.animation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The typing indicator's effect: while isRunning holds true, dotCount steps through 0 to 3 dots, one step every 500 ms. */
class DotsAnimationEffect(
    private val isRunning: MutableState<Any?>,
    private val dotCount: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (isRunning.value == true) {
            delay(500)
            dotCount.intValue = (dotCount.intValue + 1) % 4
        }
    }
}
