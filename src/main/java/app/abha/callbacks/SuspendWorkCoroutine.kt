package app.abha.callbacks

import kotlinx.coroutines.CoroutineScope
import v0.x1_2

class SuspendWorkCoroutine(
    private val worker: x1_2
) : suspend (CoroutineScope) -> Unit {

    /**
     * Calls worker.d() at once, with no delay; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        worker.d()
    }
}
