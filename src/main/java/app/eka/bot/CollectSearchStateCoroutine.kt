/*
 * Coroutine body that takes the documents view model from the activity and passes each
 * profileState emission, in order, to StateCollector(activity, 6). Plain collect lets one value's
 * handling finish before the next is taken.
 */
package app.eka.bot

import app.ui.collectors.StateCollector
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards the profile view model's profile state to StateCollector(activity, 6).
 */
class CollectSearchStateCoroutine(
    private val activity: LaunchpadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        val viewModel = activity.getDocumentsViewModel()
        val collector = StateCollector(activity, 6)
        viewModel.profileState.collect(collector)
    }
}
