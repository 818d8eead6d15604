package app.gartelin

import kotlinx.coroutines.delay

/**
 * Waits two seconds, then calls [onDelayed].
 */
class DelayedInvokeAction(private val onDelayed: () -> Unit) {
    suspend fun run() {
        // If the coroutine is cancelled during the wait, onDelayed never runs.
        delay(2000)
        onDelayed()
    }
}
