/*
 * Jumps the pager to the given page at zero offset, without animation.
 */
package app.ui.widget

import androidx.compose.foundation.pager.PagerState

suspend fun animateScroll(scrollState: PagerState, currentPage: Int) {
    scrollState.scrollToPage(currentPage, 0.0F)
}
