/*
 * Coroutine body that collects the home view model's homeState with collectLatest, so each new
 * emission cancels the collector's unfinished work on the previous value.
 */
package app.eka.bot

import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectHomeStateCoroutine(
    private val activity: LaunchpadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        val c = activity.homeViewModel
        val l = NavigateHomeCollector(2, null)
        c.homeState.collectLatest(l)
    }
}
