package abha.journey

import F0.i0_2
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class CountdownTicker(
    private val countState: i0_2
) {
    suspend fun tick() {
        // Never returns by itself; ends only on coroutine cancellation, and keeps decrementing
        // past zero.
        while (true) {
            delay(1.seconds)
            countState.h(countState.g() - 1)
        }
    }
}
