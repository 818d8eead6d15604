/*
 * Saves an address and reports the outcome to a collector as UI states: a loading state first,
 * then an error or a success state. The request runs on the IO dispatcher. A reply with success
 * false becomes an error that carries its message. A successful reply is wrapped in a
 * SaveAddressDomain with the returned address. A null reply or any thrown exception becomes an
 * error with fallback text.
 */
package app.cart.update

import app.domain2.SaveAddressDomain
import app.remote.SaveAddress
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SaveAddressDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ui.state.ErrorState
import ui.state.LoadingState

class SaveAddressFlow(
    private val repository: SlotHolderH,
    private val address: Address
) {
    suspend fun collect(flowCollector: FlowCollector<Any?>) {
        try{
            // This is sent before the request starts, so the collector can show progress even if
            // the request later fails.
            flowCollector.emit(LoadingState(null, null))
            // The cast allows null, but a result of any other type throws ClassCastException,
            // which the catch below turns into an error state.
            val result = (withContext(Dispatchers.IO) { SaveAddress(repository.slot, address ).run() } as SaveAddressDto?)
            // The server answered but reported failure. If it sent no message, the default text is
            // used.
            if(result != null && !result.success){
                flowCollector.emit(ErrorState(null, result.message?:"Something went wrong!"))
            }else if(result != null) {
                val domain = if(result?.success != true){SaveAddressDomain(false, message = result?.message)} else SaveAddressDomain(true, address = result.addressDto)
                flowCollector.emit(ui.state.SuccessState(domain, null))
            }else {
                flowCollector.emit(ErrorState(null, "Something went wrong!"))
            }
        }catch (e: Exception){
            // This catches failures from the request, the cast or the emits above. An exception
            // with no localized message falls back to the default text.
            flowCollector.emit(ErrorState(null, e.localizedMessage?:"Something went wrong!"))
        }
    }
}
