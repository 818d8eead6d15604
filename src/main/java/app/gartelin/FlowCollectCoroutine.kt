package app.gartelin

import collectors.StateCollector

/** Collects the categories emitted by [RotatingListEmitter] into [state]. */
class FlowCollectCoroutine(
    @JvmField val state: F0.MutableState<*>
) : suspend (hr.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: hr.CoroutineScope) {
        val categories = DocumentCategories.categories
        val emitter = RotatingListEmitter(categories, 2000L)
        val flow = kr.flow(emitter)
        // collect keeps this coroutine suspended until the flow completes or the coroutine is
        // cancelled.
        flow.collect(StateCollector(1, state))
    }
}
