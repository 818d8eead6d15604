/*
 * Sends an address update for one address id and reports the outcome to a collector as UI states.
 * A loading state is emitted first. The UpdateAddress call then runs on the IO dispatcher, and its
 * CartDto reply is either mapped into a cart success state or turned into an error state.
 * Exceptions are caught and emitted as errors.
 */
package app.cart.update

import app.remote.UpdateAddress
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateAddressRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ui.state.ErrorState
import ui.state.LoadingState

class UpdateAddressFlow(
    private val repository: SlotHolderJ,
    private val addressId: Int,
    private val addressRequest: UpdateAddressRequest
) {
    suspend fun collect(flowCollector: FlowCollector<Any?>) {
        try{
            flowCollector.emit(LoadingState(null, null))
            // The id is passed as a named argument alongside the request body. The reply is read
            // as a possibly null CartDto.
            val result = (withContext(Dispatchers.IO) { UpdateAddress(repository.slot, id = addressId, addressRequest ).run() } as CartDto?)
            // A null reply, or a success flag that is false or null, all take this branch. For
            // example, a null result yields "Something went wrong!".
            if(result?.success != true) {
                flowCollector.emit(ErrorState(null, result?.message?:"Something went wrong!"))
            }else {
                // CartMapper converts the reply DTO into the payload carried by the success state.
                flowCollector.emit(ui.state.SuccessState(CartMapper.map(result), null))
            }
        }catch (e: Exception){
            flowCollector.emit(ErrorState(null, e.localizedMessage?:"Something went wrong!"))
        }
    }
}
