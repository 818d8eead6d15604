package app.bpm.interstitial

import v0.x1_2

object ResultSuspendCoroutine {
    /**
     * This only forwards to d(), so it must be called from a coroutine.
     */
    suspend fun run(viewModel: x1_2) {
        viewModel.d()
    }
}
