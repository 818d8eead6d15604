/*
 * Suspends while collecting the owner's state flow through a StateCollector of kind 0.
 */
package app.ui.collectors

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runStateCollectLambda(
    owner: ViewModelOwner,
    host: ErrorMessageDisplay,
) {
    owner.stateFlow.collect(StateCollector(host, 0))
}
