package app.bpm.interstitial

import androidx.compose.material.ModalBottomSheetState

object ResultWaitCoroutine {
    /**
     * This only forwards to show(), so it must be called from a coroutine.
     */
    suspend fun run(viewModel: ModalBottomSheetState) {
        viewModel.show()
    }
}
