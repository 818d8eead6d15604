package app.abha.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import v0.x1_2

class DelayedWorkCoroutine(
    private val worker: x1_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Half-second pause; cancelling the scope during it skips the c() call.
        delay(500L)
        worker.c()
    }
}
