package app.zallatro

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

class AutoScrollCoroutine(
    val pagerState: PagerState,
    val pageCount: Int,
) {
    suspend operator fun invoke() {
        // Next page, wrapping back to the first after the last one
        val targetPage = if (pagerState.currentPage < pageCount - 1) pagerState.currentPage + 1 else 0
        val spec = tween<Float>(delayMillis = 1000)
        pagerState.animateScrollToPage(targetPage, 0.0f, spec)
    }
}
