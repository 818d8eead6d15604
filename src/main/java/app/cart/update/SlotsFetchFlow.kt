/*
 * Fetches available slots for a date and reports the outcome to a collector as UI states: loading
 * first, then error or success. GetSlotsJob runs on the IO dispatcher with the slot date, the
 * optional service id and the count. Failed replies and exceptions map to error states. A
 * successful reply becomes a SlotsDomain that carries the returned data.
 */
package app.cart.update

import app.domain2.SlotsDomain
import app.remote.GetSlotsJob
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SlotsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ui.state.ErrorState
import ui.state.LoadingState

class SlotsFetchFlow(
    private val repository: SlotHolderF,
    private val count: Int,
    private val slotDate: Long,
    private val serviceId: Long?
) {
    suspend fun collect(flowCollector: FlowCollector<Any?>) {
        try{
            flowCollector.emit(LoadingState(null, null))
            // A null serviceId is passed through unchanged. A result that is not a SlotsDto fails
            // the cast and ends in the catch.
            val result = (withContext(Dispatchers.IO) { GetSlotsJob(repository.slot, slotDate, serviceId, count).run() } as SlotsDto?)
            // A failed reply keeps the server's message, or "Something went wrong!" when that
            // message is null.
            if(result != null && !result.success){
                flowCollector.emit(ErrorState(null, result.message?:"Something went wrong!"))
            }else if(result != null) {
                // Only successful replies reach this line, so the domain is built with success
                // true and the slot data.
                val domain = if(result?.success != true){SlotsDomain(false, message = result?.message)} else SlotsDomain(true, data = result.data)
                flowCollector.emit(ui.state.SuccessState(domain, null))
            }else {
                // A null reply has no message to show, so the default text is used.
                flowCollector.emit(ErrorState(null, "Something went wrong!"))
            }
        }catch (e: Exception){
            flowCollector.emit(ErrorState(null, e.localizedMessage?:"Something went wrong!"))
        }
    }
}
