/*
 * A suspending block that waits four seconds and then sets the shared boolean state to true, so
 * anything reading that state can show.
 */
package app.home.actioncard

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedShowCoroutine(
    val stateDelegate: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(4000L)
        stateDelegate.value = true
    }
}
