package app.search

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.update.CreateOrderFlow
import app.cart.update.SlotHolderF
import app.cart.update.SlotsFetchFlow
import app.checkout2.CheckoutLoading
import app.checkout2.OrderCreateState
import app.checkout2.SlotSuccess
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.CreateOrderRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.Slot
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SlotsDto.Data.DateDetails.Filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The lab-test collection slots of one cart (addressId holds the cart id), the slot picked and the
 * order. ResultToListStateMapper and ResultToDetailStateMapper publish the slots and the order in
 * orderState.
 */
class CheckoutViewModel : ViewModel() {
    private val repository = SlotHolderF(0)

    val addressId = MutableLiveData(0)
    @JvmField val orderState = mutableStateOf<OrderCreateState>(CheckoutLoading)
    val selectedSlot = mutableStateOf<Slot?>(null)

    /** Loads the slots from the epoch second [from]; [to] is sent as dt_start when given. */
    @Suppress("UNCHECKED_CAST")
    fun trackOrder(from: Long, to: Long?) {
        flow<Any?> { SlotsFetchFlow(repository, addressId.value ?: 0, from, to).collect(this) }
            .onEach(ResultToListStateMapper(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
    }

    @Suppress("UNCHECKED_CAST")
    fun createOrder(request: CreateOrderRequest) {
        flow<Any?> { CreateOrderFlow(this, repository, request) }
            .onEach(ResultToDetailStateMapper(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
    }

    /** The shown day's slots whose slot id lies in [filter]'s range. */
    fun filteredSlots(filter: Filter): List<Slot> =
        (orderState.value as? SlotSuccess)?.slots?.data?.dateDetails?.firstOrNull()?.slots.orEmpty()
            .filter { it.slotId in filter.rangeStart..filter.rangeEnd }
}
