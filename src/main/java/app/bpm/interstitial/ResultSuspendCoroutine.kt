package app.bpm.interstitial

import androidx.compose.material.ModalBottomSheetState

object ResultSuspendCoroutine {
    /**
     * This only forwards to hide(), so it must be called from a coroutine.
     */
    suspend fun run(viewModel: ModalBottomSheetState) {
        viewModel.hide()
    }
}
