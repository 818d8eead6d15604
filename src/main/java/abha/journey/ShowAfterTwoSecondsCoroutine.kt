/*
 * Waits a fixed two seconds, then sets isShoaPopup to true.
 */
package abha.journey

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

public suspend fun showAfterTwoSecondsCoroutine(isShoaPopup: MutableState<Boolean>) {
    delay(2000L)
    isShoaPopup.value = true
}
