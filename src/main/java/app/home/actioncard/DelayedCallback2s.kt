/*
 * Suspends the caller for two seconds, then runs onTimeout once.
 */
package app.home.actioncard

import kotlinx.coroutines.delay

suspend fun DelayedCallback2s(onTimeout: () -> Unit) {
    delay(2000L)
    onTimeout()
}
