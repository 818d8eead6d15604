package app.abha.callbacks

import v0.x1_2

class StateCollectCoroutine(val collector: x1_2) {

    /**
     * Suspends until collector.d() returns, and its exceptions reach the caller.
     */
    suspend operator fun invoke() {
        collector.d()
    }
}
