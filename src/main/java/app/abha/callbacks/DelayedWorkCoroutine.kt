package app.abha.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.material.ModalBottomSheetState

class DelayedWorkCoroutine(
    private val worker: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Half-second pause; cancelling the scope during it skips the show() call.
        delay(500L)
        worker.show()
    }
}
