/*
 * Suspends the caller for three seconds, then runs onTimeout once.
 */
package app.home.actioncard

import kotlinx.coroutines.delay

suspend fun DelayedCallback3s(onTimeout: () -> Unit) {
    delay(3000L)
    onTimeout()
}
