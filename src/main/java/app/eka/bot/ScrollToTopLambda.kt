package app.eka.bot

import kotlinx.coroutines.CoroutineScope

internal class ScrollToTopLambda(
    private val scrollState: v0.x1_2
) {
    /**
     * This is a suspending block, so the caller waits until scrollState.c() returns.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scrollState.c()
    }
}
