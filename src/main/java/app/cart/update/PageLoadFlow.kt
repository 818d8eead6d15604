/*
 * Calls FetchBodyJob with the cart id on the IO dispatcher and reports only whether a result came
 * back. The returned value itself is discarded, so collectors learn of success or failure but
 * receive no data. Exceptions become ErrorState with their localized message, or the fixed
 * fallback text when that message is null.
 */
package app.cart.update

import app.remote.FetchBodyJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState

// Emits loading, then success (without data) when the call returns a result, or an error otherwise
internal suspend fun PageLoadFlow(
    collector: FlowCollector<Any?>,
    repository: SlotHolderB,
    cartId: String,
) {
    try {
        collector.emit(LoadingState<Any?>(null, null))
        val success = withContext(Dispatchers.IO) {
            FetchBodyJob(
                api = repository.slot,
                code = cartId,
            ).run()
        }
        // Any non-null result counts as success, whatever its content.
        if (success != null) {
            collector.emit(SuccessState<Any?>(null, null))
        } else {
            collector.emit(ErrorState<Any?>(null, "Something went wrong!"))
        }
    } catch (e: Exception) {
        collector.emit(ErrorState<Any?>(null, e.localizedMessage ?: "Something went wrong!"))
    }
}
