package app.chat.patients

import app.coroutine.Callable2
import app.coroutine.CallableImpl
import kotlinx.coroutines.delay

/**
 * Disposes [disposable], waits 300 ms, then runs [onDelayed].
 */
suspend fun delayedInvoke(disposable: Callable2?, onDelayed: suspend () -> Unit) {
    // Throws ClassCastException if disposable is not a CallableImpl.
    disposable?.let {
        (it as CallableImpl).dispose()
    }
    // Cancelling the caller here means onDelayed never runs.
    delay(300L)
    onDelayed()
}
