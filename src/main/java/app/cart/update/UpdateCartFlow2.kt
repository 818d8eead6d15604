/*
 * Sends a cart update for one cart id and reports the outcome to a collector as UI states:
 * loading, then error or success. The UpdateCart call runs on the IO dispatcher. A CartDto reply
 * with success true is mapped through CartMapper. Every other reply, and any thrown exception,
 * produces an error state.
 */
package app.cart.update

import app.remote.UpdateCart
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateCartRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ui.state.ErrorState
import ui.state.LoadingState

class UpdateCartFlow2(
    private val repository: SlotHolderJ,
    private val cartId: Int,
    private val cartRequest: UpdateCartRequest
) {
    suspend fun collect(flowCollector: FlowCollector<Any?>) {
        try{
            flowCollector.emit(LoadingState(null, null))
            // The body is the given UpdateCartRequest. A non-CartDto result fails the cast and is
            // reported by the catch.
            val result = (withContext(Dispatchers.IO) { UpdateCart(repository.slot, id = cartId, cartRequest ).run() } as CartDto?)
            // The comparison with true treats a null reply and a null success flag as failure. The
            // server message is shown when present.
            if(result?.success != true) {
                flowCollector.emit(ErrorState(null, result?.message?:"Something went wrong!"))
            }else {
                // The mapped cart becomes the success payload.
                flowCollector.emit(ui.state.SuccessState(CartMapper.map(result), null))
            }
        }catch (e: Exception){
            flowCollector.emit(ErrorState(null, e.localizedMessage?:"Something went wrong!"))
        }
    }
}
