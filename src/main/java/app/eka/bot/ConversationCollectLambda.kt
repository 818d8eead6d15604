/*
 * Suspends while collecting the view model's actionState. Each value goes to a StateCollector
 * built with kind 5. The scope argument is unused.
 */
package app.eka.bot

import app.ui.collectors.StateCollector
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import kotlinx.coroutines.CoroutineScope

internal class ConversationCollectLambda(
    private val activity: BrimeVioActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val vm = activity.viewModel
        vm.actionState.collect(StateCollector(activity, 5))
    }
}
