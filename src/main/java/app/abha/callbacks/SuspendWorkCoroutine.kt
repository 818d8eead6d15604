package app.abha.callbacks

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class SuspendWorkCoroutine(
    private val worker: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    /**
     * Calls worker.hide() at once, with no delay; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        worker.hide()
    }
}
