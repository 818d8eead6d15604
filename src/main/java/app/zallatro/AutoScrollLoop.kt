/*
 * Waits 5000 ms, then on the main dispatcher advances the pager by one page through
 * AutoScrollCoroutine, wrapping to page 0 after the last.
 */
package app.zallatro

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AutoScrollLoop(
    val pagerState: PagerState,
    val pageCount: Int,
) {
    suspend operator fun invoke() {
        val interval = 5000L
        delay(interval)
        withContext(Dispatchers.Main) {
            AutoScrollCoroutine(pagerState, pageCount).invoke()
        }
    }
}
