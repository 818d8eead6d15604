/*
 * Fetches smart package vendors of a given type and reports the result to a collector as UI
 * states. After a loading state, FetchSmartPackageVendors runs on the IO dispatcher. A successful
 * reply is wrapped in a SmartPackageVendorsDomain with its data. A null or failed reply, or an
 * exception, yields an error state.
 */
package app.cart.update

import app.domain2.SmartPackageVendorsDomain
import app.remote.FetchSmartPackageVendors
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SmartPackageVendorsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ui.state.ErrorState
import ui.state.LoadingState

class VendorsFetchFlow(
    private val repository: SlotHolderD,
    private val type: Int,
) {
    suspend fun collect(flowCollector: FlowCollector<Any?>) {
        try{
            flowCollector.emit(LoadingState(null, null))
            // The integer type is passed to the request unchanged.
            val result = (withContext(Dispatchers.IO) { FetchSmartPackageVendors(repository.slot, type).run() } as SmartPackageVendorsDto?)
            if(result?.success != true) {
                // This error always uses the fixed text; the reply's own message is not read here.
                flowCollector.emit(ErrorState(null, "Something went wrong!"))
            }else {
                val domain = if(result?.success != true){SmartPackageVendorsDomain(false)} else SmartPackageVendorsDomain(true, data = result.data)
                // The domain built above is always the successful one here, since failures left
                // through the earlier branch.
                flowCollector.emit(ui.state.SuccessState(domain, null))
            }
        }catch (e: Exception){
            // An exception's localized message is shown if it has one, otherwise the default text.
            flowCollector.emit(ErrorState(null, e.localizedMessage?:"Something went wrong!"))
        }
    }
}
