/*
 * Suspends for delayMillis milliseconds, then sets isShoaPopup to true.
 */
package abha.journey

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

public suspend fun showAfterTimedDelayCoroutine(delayMillis: Int, isShoaPopup: MutableState<Boolean>) {
    delay(delayMillis.toLong())
    isShoaPopup.value = true
}
