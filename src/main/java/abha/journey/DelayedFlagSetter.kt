/*
 * Suspends for five seconds, then sets the shared flag state to false.
 */
package abha.journey

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagSetter(val flagState: MutableState<Boolean>) {
    suspend fun clearAfterDelay() {
        delay(5_000L)
        flagState.value = false
    }
}
