package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.update.LoadAddressesFlow
import app.cart.update.SlotHolderH
import app.checkout2.AddressFetchError
import app.checkout2.AddressFetchNone
import app.checkout2.AddressFetched
import app.domain2.FetchAddressDomain
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.state.ErrorState
import ui.state.SuccessState

/** The user's saved addresses, the address picked for the cart and the saving of a new one. */
class AddressViewModel : ViewModel() {
    /** The address calls' repository; SaveAddressFlow saves through it. */
    val repository = SlotHolderH(0)

    /** -1 while no cart or saved address is picked. */
    var selectedCartId = -1
    var defaultAddressId = -1
    var selectedAddress: Address? = null

    /**
     * The last address fetch (an AddressFetchState) or, on the map screen, the last save (an
     * AddressSaveState, which ResultToHolderStateMapper sets).
     */
    @JvmField val addressState = MutableStateFlow<Any>(AddressFetchNone)

    fun loadAddresses() {
        flow<Any?> { LoadAddressesFlow(this, repository) }.onEach { result ->
            when (result) {
                is SuccessState<*> -> addressState.value = AddressFetched(result.data as FetchAddressDomain?)
                is ErrorState<*> -> addressState.value = AddressFetchError(result.message ?: "Something went wrong!")
            }
        }.launchIn(viewModelScope)
    }
}
