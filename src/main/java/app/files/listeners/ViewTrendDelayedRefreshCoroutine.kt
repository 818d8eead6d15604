/*
 * Waits 500 ms, then scrolls the trend screen to its insight card and hides the scroll-to-insight
 * control.
 */
package app.files.listeners

import com.cysalix.eka.files.ui.activity.ViewTrendActivity
import kotlinx.coroutines.delay

internal class ViewTrendDelayedRefreshCoroutine(private val activity: ViewTrendActivity) {

    suspend operator fun invoke() {
        delay(500L)
        activity.scrollToInsightCard()
        activity.hideScrollToInsight()
    }
}
