/*
 * Coroutine body that feeds the home view model's notifications into a HomeMessageCollector bound
 * to the activity. collectLatest drops a value's unfinished handling once a newer value arrives.
 */
package app.eka.bot

import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectNotificationsCoroutine(
    private val activity: LaunchpadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        val e = activity
        val c = e.homeViewModel
        val n = HomeMessageCollector(e, null)
        c.notifications.collectLatest(n)
    }
}
