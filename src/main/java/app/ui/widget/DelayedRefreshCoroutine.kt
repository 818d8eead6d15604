/*
 * Suspend block that jumps the pager to page 2500 without animation.
 */
package app.ui.widget

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class DelayedRefreshCoroutine(
    val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(2500)
    }
}
