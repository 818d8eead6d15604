/*
 * Sends a cart update built from the cart id, product code and coupon code through CartActionJob
 * on the IO dispatcher. It reports to a flow collector: loading first, then one success or error
 * state. A CartDto with its success flag set is mapped with CartMapper. Null results, failed
 * responses and exceptions become ErrorState with the available message or a fixed fallback.
 */
package app.cart.update

import app.remote.CartActionJob
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState

/**
 * Updates a cart with the given product and coupon codes and emits the mapped cart on success.
 */
internal suspend fun UpdateCartFlow(
    collector: FlowCollector<Any?>,
    repository: SlotHolderJ,
    cartId: String?,
    productCode: String?,
    couponCode: String?,
) {
    try {
        collector.emit(LoadingState<Any?>(null, null))
        val result = withContext(Dispatchers.IO) {
            // All three parameters are nullable and are passed on as they are, so null cart,
            // product or coupon values reach the job unchanged.
            CartActionJob(
                api       = repository.slot,
                userId    = cartId,
                sessionId = productCode,
                tenantId  = couponCode,
            ).run()
        }
        if (result != null) {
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
