/*
 * Disposes the given Callable2 when it is non-null, waits 3000 ms, then runs action.
 */
package app.chat.patients

import app.coroutine.Callable2
import app.coroutine.CallableImpl
import kotlinx.coroutines.delay

suspend fun delayedAction(disposable: Callable2?, action: () -> Unit) {
    disposable?.let {
        (it as CallableImpl).dispose()
    }
    delay(3000L)
    action.invoke()
}
