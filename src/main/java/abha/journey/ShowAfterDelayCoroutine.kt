/*
 * Waits a fixed 1.5 seconds, then clears loading and sets visible to true.
 */
package abha.journey

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

public suspend fun showAfterDelayCoroutine(loading: MutableState<Boolean>, visible: MutableState<Boolean>) {
    delay(1500L)
    loading.value = false
    visible.value = true
}
