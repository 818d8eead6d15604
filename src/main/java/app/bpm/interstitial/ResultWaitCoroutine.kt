package app.bpm.interstitial

import v0.x1_2

object ResultWaitCoroutine {
    /**
     * This only forwards to c(), so it must be called from a coroutine.
     */
    suspend fun run(viewModel: x1_2) {
        viewModel.c()
    }
}
