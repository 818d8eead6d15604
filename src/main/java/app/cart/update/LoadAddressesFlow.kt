/*
 * Fetches addresses through GetAddressJob on the IO dispatcher and reports to a flow collector:
 * loading first, then one result state. An unsuccessful AddressDto is not reported as an error. It
 * is wrapped in a FetchAddressDomain with success false and the message, then emitted as success.
 * Only a null result or an exception produces ErrorState.
 */
package app.cart.update

import app.domain2.FetchAddressDomain
import app.remote.GetAddressJob
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.AddressDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState

/**
 * Fetches the address list. A failed response is still emitted as success,
 * carrying the failure flag and message in the domain object.
 */
internal suspend fun LoadAddressesFlow(collector: FlowCollector<Any?>, repository: SlotHolderH) {
    try {
        collector.emit(LoadingState<Any?>(null, null))
        val result = withContext(Dispatchers.IO) {
            GetAddressJob(api = repository.slot).run()
        }
        if (result != null) {
            val addresses = if (!(result as AddressDto).success) {
                FetchAddressDomain(success = false, message = result.message)
            } else {
                // A successful response with no data yields a null address list rather than an
                // empty one.
                FetchAddressDomain(success = true, addresses = result.data?.addressList)
            }
            collector.emit(
                SuccessState<Any?>(addresses, null)
            )
        } else {
            collector.emit(ErrorState<Any?>(null, "Something went wrong!"))
        }
    } catch (e: Exception) {
        collector.emit(ErrorState<Any?>(null, e.localizedMessage ?: "Something went wrong!"))
    }
}
