package app.abha.callbacks

import androidx.compose.material.ModalBottomSheetState

class StateCollectCoroutine(val collector: ModalBottomSheetState) {

    /**
     * Suspends until collector.hide() returns, and its exceptions reach the caller.
     */
    suspend operator fun invoke() {
        collector.hide()
    }
}
