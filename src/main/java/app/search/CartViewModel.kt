package app.search

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.CheckoutApi
import app.checkout2.CheckoutState
import app.checkout2.SmartPackageError
import app.checkout2.SmartPackageLoading
import app.checkout2.SmartPackageState
import app.checkout2.SmartPackageSuccess
import app.domain2.CartDomain
import app.domain2.SmartPackageVendorsDomain
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateCartRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateCouponRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartMapper
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network2.ApiClientFactory
import states.CartUiState

/** The lab-test cart: loads it, applies or removes coupons and fetches the smart-package vendors. */
class CartViewModel : ViewModel() {
    private val api: CheckoutApi = ApiClientFactory.create("https://api.service.example/", 4, CheckoutApi::class.java)

    val cartEvent = MutableStateFlow<Any?>(null)
    val uiState = MutableStateFlow(CartUiState())
    val sheetContent = mutableStateOf<CheckoutState?>(null)
    val packageState = mutableStateOf<SmartPackageState>(SmartPackageLoading)

    /** -1 while no cart is loaded. */
    var selectedCartId = -1

    fun loadData(rxId: String?, category: String?, cmpId: String?) {
        viewModelScope.launch { showCart(body { api.getCart(rxId, category, cmpId, "ACT") }) }
    }

    /** action is "apply" or "remove". */
    fun applyCoupon(cartId: Int, code: String, action: String) {
        viewModelScope.launch { showCart(body { api.updateCartCoupon(cartId, UpdateCouponRequest(code, action)) }) }
    }

    /** Sets an item's quantity in [cart] (0 removes it) and shows the cart the server sends back. */
    fun onCartAction(cart: CartDomain?, sku: UpdateCartRequest.Sku) {
        viewModelScope.launch { showCart(body { api.updateCartItems(cart?.cart?.cartId, UpdateCartRequest(listOf(sku))) }) }
    }

    fun startStatusCheck(cartId: Int) {
        packageState.value = SmartPackageLoading
        viewModelScope.launch {
            val dto = body { api.getSmartPackageVendors(cartId) }
            packageState.value = if (dto == null) SmartPackageError("Something went wrong!")
            else SmartPackageSuccess(if (dto.success) SmartPackageVendorsDomain(true, data = dto.data) else SmartPackageVendorsDomain(false))
        }
    }

    // A smart-package cart fetches its vendors; any other cart has none to offer.
    private fun showCart(dto: CartDto?) {
        val domain = if (dto == null) null else CartMapper.map(dto)
        uiState.value = CartUiState(domain)
        selectedCartId = domain?.cart?.cartId ?: -1
        if (domain?.cart?.smartPackage == true) startStatusCheck(selectedCartId)
        else packageState.value = SmartPackageError("")
    }

    // Success and 4xx responses carry a body; other failures give null.
    private suspend fun <T> body(call: suspend () -> NetworkResponse<T, T>): T? = try {
        when (val res = call()) {
            is NetworkResponse.Success -> res.body
            is NetworkResponse.ServerError -> if (res.code in 400..499) res.body else null
            else -> null
        }
    } catch (e: Exception) {
        null
    }
}
