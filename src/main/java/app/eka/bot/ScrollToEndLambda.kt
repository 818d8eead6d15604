package app.eka.bot

import kotlinx.coroutines.CoroutineScope

internal class ScrollToEndLambda(
    private val scrollState: androidx.compose.material.ModalBottomSheetState
) {
    /**
     * This is a suspending block, so the caller waits until scrollState.hide() returns.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scrollState.hide()
    }
}
