package viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.CheckoutApi
import app.domain2.SlotsDomain
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.Slot
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SlotsDto.Data.DateDetails.Filter
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.launch
import network2.ApiClientFactory

/** The lab-test collection slots of one cart (addressId holds the cart id) and the slot picked. */
class SlotsViewModel : ViewModel() {
    private val api: CheckoutApi = ApiClientFactory.create("https://api.service.example/", 4, CheckoutApi::class.java)

    val addressId = MutableLiveData(0)
    val slots = MutableLiveData<SlotsDomain>()
    val selectedSlot = mutableStateOf<Slot?>(null)

    /** Loads the slots from the epoch second [from]; [to] is sent as dt_start when given. */
    fun trackOrder(from: Long, to: Long?) {
        viewModelScope.launch {
            // Success and 4xx responses carry a body; other failures give the generic message.
            val dto = try {
                when (val res = api.getSlots(from, to, addressId.value ?: 0)) {
                    is NetworkResponse.Success -> res.body
                    is NetworkResponse.ServerError -> if (res.code in 400..499) res.body else null
                    else -> null
                }
            } catch (e: Exception) {
                null
            }
            slots.value = when {
                dto == null -> SlotsDomain(false, "Something went wrong!")
                !dto.success -> SlotsDomain(false, dto.message)
                else -> SlotsDomain(true, data = dto.data)
            }
        }
    }

    /** The shown day's slots whose slot id lies in [filter]'s range. */
    fun filteredSlots(filter: Filter): List<Slot> =
        slots.value?.data?.dateDetails?.firstOrNull()?.slots.orEmpty().filter { it.slotId in filter.rangeStart..filter.rangeEnd }
}
