/*
 * Places an order and reports it to a flow collector: loading first, then one success or error
 * state. CreateOrderJob runs on the IO dispatcher. Its TransactionDetails result is checked for a
 * success flag, and a successful one is reduced to an OrderDomain holding txId, the recurring flag
 * and redirectCta. Null results, failed responses and exceptions become ErrorState with the
 * server's or the exception's message, or the fixed fallback.
 */
package app.cart.update

import app.domain2.OrderDomain
import app.remote.CreateOrderJob
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.CreateOrderRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.TransactionDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState

/**
 * Creates an order from the given request and emits the resulting transaction details.
 */
internal suspend fun CreateOrderFlow(
    collector: FlowCollector<Any?>,
    repository: SlotHolderF,
    request: CreateOrderRequest,
) {
    try {
        collector.emit(LoadingState<Any?>(null, null))
        val result = withContext(Dispatchers.IO) {
            CreateOrderJob(
                api = repository.slot,
                orderRequest = request,
            ).run()
        }
        if (result != null) {
            // Failed responses are emitted as errors at this point, so a failed transaction never
            // reaches SuccessState.
            if (!(result as TransactionDetails).success) {
                collector.emit(ErrorState<Any?>(null, result.message ?: "Something went wrong!"))
            } else {
                val order = if (!result.success) {
                    OrderDomain(success = false, message = result.message)
                } else {
                    // Each field is read from result.data with a safe call, so a successful
                    // response without data yields an OrderDomain whose txId, recurring and
                    // redirectCta are null.
                    OrderDomain(
                        success = true,
                        txId = result.data?.txId,
                        recurring = result.data?.recurring,
                        redirectCta = result.data?.redirectCta,
                    )
                }
                collector.emit(
                    SuccessState<Any?>(order, null)
                )
            }
        } else {
            collector.emit(ErrorState<Any?>(null, "Something went wrong!"))
        }
    } catch (e: Exception) {
        collector.emit(ErrorState<Any?>(null, e.localizedMessage ?: "Something went wrong!"))
    }
}
