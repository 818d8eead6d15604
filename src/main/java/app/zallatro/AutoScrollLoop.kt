package app.zallatro

import hr.G0_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AutoScrollLoop(
    val pagerState: ca.u_2,
    val pageCount: Int,
) {
    suspend operator fun invoke() {
        val interval = 5000L
        delay(interval)
        withContext(G0_2.d) {
            // A new AutoScrollCoroutine is built each time, so the current page is read when it
            // runs.
            AutoScrollCoroutine(pagerState, pageCount).invoke()
        }
    }
}
