package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.CheckoutApi
import app.checkout2.AddressFetchError
import app.checkout2.AddressFetchState
import app.checkout2.AddressFetched
import app.domain2.FetchAddressDomain
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import network2.ApiClientFactory

/** The user's saved addresses and the address picked for the cart. */
class AddressViewModel : ViewModel() {
    private val api: CheckoutApi = ApiClientFactory.create("https://api.service.example/", 4, CheckoutApi::class.java)

    /** -1 while no cart or saved address is picked. */
    var selectedCartId = -1
    var defaultAddressId = -1
    var selectedAddress: Address? = null

    val addressState = MutableSharedFlow<AddressFetchState>(replay = 1)

    fun loadAddresses() {
        viewModelScope.launch {
            // Success and 4xx responses carry a body; any other failure gives the generic message.
            val dto = try {
                when (val res = api.getAddresses()) {
                    is NetworkResponse.Success -> res.body
                    is NetworkResponse.ServerError -> if (res.code in 400..499) res.body else null
                    else -> null
                }
            } catch (e: Exception) {
                null
            }
            addressState.emit(
                when {
                    dto == null -> AddressFetchError("Something went wrong!")
                    !dto.success -> AddressFetched(FetchAddressDomain(false, dto.message))
                    else -> AddressFetched(FetchAddressDomain(true, addresses = dto.data?.addressList))
                }
            )
        }
    }
}
