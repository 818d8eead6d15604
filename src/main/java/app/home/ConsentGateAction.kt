/*
 * Calls onAccept when consent is already recorded; otherwise it suspends while the pager jumps,
 * without animation, to page 1.
 */
package app.home

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState

suspend fun ConsentGateAction(
    onAccept: () -> Unit,
    animator: PagerState,
    consentState: MutableState<Boolean>,
) {
    if (consentState.value) {
        onAccept()
    } else {
        animator.scrollToPage(1, 0.0f)
    }
}
