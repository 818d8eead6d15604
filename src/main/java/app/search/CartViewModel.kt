/*
 * Every public call wraps one cart flow in a cold flow builder, so nothing runs until launchWith
 * attaches that call's handler and launches it in viewModelScope. The calls share cartRepository
 * and the remoteDataSource built on its slot, while createCart, addToCart and startStatusCheck
 * build a new holder on each call. No job is kept or cancelled: two calls made close together
 * collect at the same time, and cartState keeps whichever state was written last. Cart results end
 * in cartState, and the vendor fetch ends in packageState.
 */
package app.search

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.update.CartRemoteDataSource
import app.cart.update.CreateCartFlow
import app.cart.update.CreateOrderFlow
import app.cart.update.SlotHolderD
import app.cart.update.SlotHolderF
import app.cart.update.SlotHolderJ
import app.cart.update.UpdateAddressFlow
import app.cart.update.UpdateCartFlow
import app.cart.update.UpdateCartFlow2
import app.cart.update.UpdateCouponUseCase
import app.cart.update.UpdateLocationUseCase
import app.cart.update.UpdateVendorUseCase
import app.cart.update.VendorsFetchFlow
import app.cart.update.updateCouponFlow
import app.cart.update.updateLocationFlow
import app.cart.update.updateVendorFlow
import app.checkout2.CartError
import app.checkout2.CartLoading
import app.checkout2.CartState
import app.checkout2.CartSuccess
import app.checkout2.CheckoutState
import app.checkout2.SmartPackageError
import app.checkout2.SmartPackageLoading
import app.checkout2.SmartPackageState
import app.checkout2.SmartPackageSuccess
import app.domain2.CartDomain
import app.domain2.SmartPackageVendorsDomain
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.CreateCartRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.CreateOrderRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateAddressRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateCartRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateCouponRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateLocationRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateVendorRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState
import ui.state.UiState

/**
 * The lab-test cart. Each call runs one of the cart's flows, whose results the result handlers of
 * this package hand to mapResultToState, or to setCartState for an order; cartState shows them.
 */
class CartViewModel : ViewModel() {
    /**
     * Shared by loadData, updateAddress and updateCartItem, and read once more below to build
     * remoteDataSource, so all of them work against the same holder.
     */
    private val cartRepository = SlotHolderJ(0)
    /**
     * Built once, together with the view model; updateLocation, updateVendor and applyCoupon each
     * wrap it in a new use case on every call.
     */
    private val remoteDataSource = CartRemoteDataSource(cartRepository.slot)

    val cartEvent = MutableStateFlow<Any?>(null)
    /**
     * Starts at CartLoading, so the screen shows loading until the first handler or setCartState
     * writes a state.
     */
    val cartState = MutableStateFlow<CartState>(CartLoading)
    val sheetContent = mutableStateOf<CheckoutState?>(null)
    /**
     * Written only by startStatusCheck, and it starts at loading, like cartState.
     */
    val packageState = mutableStateOf<SmartPackageState>(SmartPackageLoading)

    /** -1 while no cart is loaded. */
    var selectedCartId = -1

    /**
     * The null ids are passed on to UpdateCartFlow unchanged, and that flow runs only once
     * launchIn starts collecting.
     */
    fun loadData(rxId: String?, category: String?, cmpId: String?) =
        flow<Any?> { UpdateCartFlow(this, cartRepository, rxId, category, cmpId) }.launchWith(FirstResultHandler(this, null))

    /**
     * Gets a new SlotHolderD rather than cartRepository, so this call does not share the cart
     * holder.
     */
    fun createCart(request: CreateCartRequest) =
        flow<Any?> { CreateCartFlow(this, SlotHolderD(0), request) }.launchWith(SecondResultHandler(this, null))

    /**
     * Collects UpdateAddressFlow into this emitter, so each of its values reaches the handler in
     * order.
     */
    fun updateAddress(cartId: Int, request: UpdateAddressRequest) =
        flow<Any?> { UpdateAddressFlow(cartRepository, cartId, request).collect(this) }.launchWith(ThirdResultHandler(this, null))

    /**
     * The flow is typed UiState here, whereas the repository-backed calls emit Any?.
     */
    fun updateLocation(cartId: Int, request: UpdateLocationRequest) =
        flow<UiState<*>> { updateLocationFlow(UpdateLocationUseCase(remoteDataSource), cartId, request) }
            .launchWith(FourthResultHandler(this, null))

    /**
     * Same shape as updateLocation; only the use case and its handler differ.
     */
    fun updateVendor(cartId: Int, request: UpdateVendorRequest) =
        flow<UiState<*>> { updateVendorFlow(UpdateVendorUseCase(remoteDataSource), cartId, request) }
            .launchWith(FifthResultHandler(this, null))

    /** Sets an item's quantity in the cart (0 removes it). */
    fun updateCartItem(cartId: Int, quantity: Int, skuId: String) =
        flow<Any?> { UpdateCartFlow2(cartRepository, cartId, UpdateCartRequest(listOf(UpdateCartRequest.Sku(skuId, quantity)))).collect(this) }
            .launchWith(SixthResultHandler(this, null))

    /** action is "apply" or "remove"; the cart it answers with shows that a coupon was acted on. */
    fun applyCoupon(cartId: Int, code: String, action: String) =
        flow<UiState<*>> { updateCouponFlow(UpdateCouponUseCase(remoteDataSource), cartId, UpdateCouponRequest(code, action)) }
            .launchWith(SuccessHandler(this, null))

    /** Places the order for the cart, to be paid by [payMode]. */
    fun addToCart(cartId: Int, payMode: String) =
        flow<Any?> { CreateOrderFlow(this, SlotHolderF(0), CreateOrderRequest(cartId, payMode)) }.launchWith(ResultEmitter(this, null))

    /** Fetches the vendors of a smart-package cart. */
    fun startStatusCheck(cartId: Int) {
        // A value that is neither success nor error, for example a LoadingState, maps back to
        // SmartPackageLoading, and a success with null data still gives SmartPackageSuccess(null).
        flow<Any?> { VendorsFetchFlow(SlotHolderD(0), cartId).collect(this) }.onEach { result ->
            packageState.value = when (result) {
                is SuccessState<*> -> SmartPackageSuccess(result.data as SmartPackageVendorsDomain?)
                is ErrorState<*> -> SmartPackageError(result.message)
                else -> SmartPackageLoading
            }
        }.launchIn(viewModelScope)
    }

    /** couponState is true for the cart that a coupon call answered with. */
    fun mapResultToState(result: UiState<*>, couponState: Boolean) {
        // The when has no else branch, so it compiles only because these three cases cover
        // UiState. An error with a null message shows "Something went wrong!", and a success keeps
        // the caller's coupon flag beside the cart.
        cartState.value = when (result) {
            is LoadingState -> CartLoading
            is ErrorState -> CartError(result.message ?: "Something went wrong!")
            is SuccessState -> CartSuccess(result.data as CartDomain?, couponState)
        }
    }

    /**
     * Replaces whatever state a running flow wrote last, and a later flow value can replace this
     * one in turn.
     */
    fun setCartState(state: CartState) {
        cartState.value = state
    }

    // The handlers are the compiled form of suspend (T) -> Unit lambdas.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<T>.launchWith(handler: Any) = onEach(handler as suspend (T) -> Unit).launchIn(viewModelScope)
}
