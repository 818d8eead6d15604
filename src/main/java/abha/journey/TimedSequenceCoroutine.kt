/*
 * Over 3.5 seconds in total, sets loading at 0.5 s, shows the popup at 1.5 s, clears loading at
 * 2.5 s, and calls onUsernameFetched at 3.5 s.
 */
package abha.journey

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

public suspend fun timedSequenceCoroutine(
    onUsernameFetched: () -> Unit,
    isLoadingAbha: MutableState<Boolean>,
    isShoaPopup: MutableState<Boolean>
) {
    delay(500L)
    isLoadingAbha.value = true
    delay(1000L)
    isShoaPopup.value = true
    delay(1000L)
    isLoadingAbha.value = false
    delay(1000L)
    onUsernameFetched.invoke()
}
