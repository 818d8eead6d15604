/*
 * Runs a cart-creation call and reports it to a flow collector as UI states: a loading state
 * first, then one success or error state. CreateCartJob runs on the IO dispatcher with the
 * repository's slot and the request. A CartDto whose success flag is set is mapped with
 * CartMapper. Null results, failed responses and thrown exceptions become ErrorState, using the
 * fixed fallback text when there is no message.
 */
package app.cart.update

import app.remote.CreateCartJob
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.CreateCartRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState

/**
 * Creates a cart from the given request and emits the mapped cart on success.
 */
internal suspend fun CreateCartFlow(
    collector: FlowCollector<Any?>,
    repository: SlotHolderD,
    request: CreateCartRequest,
) {
    try {
        collector.emit(LoadingState<Any?>(null, null))
        // Only the job runs on Dispatchers.IO. Every emit stays in the collector's own context,
        // which a flow builder requires.
        val result = withContext(Dispatchers.IO) {
            CreateCartJob(
                api = repository.slot,
                cartRequest = request,
            ).run()
        }
        if (result != null) {
            // A result of any other type throws ClassCastException here, and the catch turns that
            // into an ErrorState.
            if (!(result as CartDto).success) {
                collector.emit(ErrorState<Any?>(null, result.message ?: "Something went wrong!"))
            } else {
                collector.emit(SuccessState<Any?>(CartMapper.map(result), null))
            }
        } else {
            collector.emit(ErrorState<Any?>(null, "Something went wrong!"))
        }
    } catch (e: Exception) {
        collector.emit(ErrorState<Any?>(null, e.localizedMessage ?: "Something went wrong!"))
    }
}
