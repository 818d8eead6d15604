/*
 * Decrements an integer state once per second with no lower bound, running until its coroutine is
 * cancelled.
 */
package abha.journey

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class CountdownTicker(
    private val countState: MutableIntState
) {
    suspend fun tick() {
        while (true) {
            delay(1.seconds)
            countState.intValue = countState.intValue - 1
        }
    }
}
