package app.bpm.interstitial

import androidx.compose.material.ModalBottomSheetState as x1_2

object ResultWaitCoroutine {
    /**
     * This only forwards to show(), so it must be called from a coroutine.
     */
    suspend fun run(viewModel: x1_2) {
        viewModel.show()
    }
}
