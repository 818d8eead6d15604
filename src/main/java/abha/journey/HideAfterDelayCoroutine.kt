/*
 * Suspends for delayMillis milliseconds, then sets isShoaPopup to false.
 */
package abha.journey

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

public suspend fun hideAfterDelayCoroutine(delayMillis: Int, isShoaPopup: MutableState<Boolean>) {
    delay(delayMillis.toLong())
    isShoaPopup.value = false
}
