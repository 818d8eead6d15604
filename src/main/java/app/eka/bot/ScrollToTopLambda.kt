package app.eka.bot

import kotlinx.coroutines.CoroutineScope

internal class ScrollToTopLambda(
    private val scrollState: androidx.compose.material.ModalBottomSheetState
) {
    /**
     * This is a suspending block, so the caller waits until scrollState.show() returns.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scrollState.show()
    }
}
