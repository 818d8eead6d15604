/*
 * Feeds the shared categories through a RotatingListEmitter flow into the given state by way of a
 * StateCollector.
 */
package app.gartelin

import app.ui.collectors.StateCollector
import kotlinx.coroutines.CoroutineScope

/** Collects the categories emitted by [RotatingListEmitter] into [state]. */
class FlowCollectCoroutine(
    @JvmField val state: F0.MutableState<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val categories = DocumentCategories.categories
        val emitter = RotatingListEmitter(categories, 2000L)
        val flow = kr.flow(emitter)
        // collect suspends until the flow completes or the coroutine is cancelled.
        flow.collect(StateCollector(1, state))
    }
}
