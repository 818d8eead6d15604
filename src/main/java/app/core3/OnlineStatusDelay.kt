/*
 * After a three-second delay, clears the error state and sets the status to ONLINE. If the
 * coroutine is cancelled during the delay, both states stay unchanged.
 */
package app.core3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class OnlineStatusDelay(
    private val errorState: MutableState<Throwable?>,
    private val statusState: MutableState<ConnectionStatus>
) {
    suspend fun markOnline() {
        delay(3000)
        errorState.value = null
        statusState.value = ConnectionStatus.ONLINE
    }
}
