/*
 * Sends cart coupon, location and vendor updates through the checkout API and reduces each
 * response to a CartDto or null. Each public method passes its API call to body, which casts the
 * delegate's target to CheckoutApi, runs the call and maps the result. The three use case classes
 * hold only the data source.
 */
package app.cart.update

import app.checkout.CheckoutApi
import app.dispatch.TypedDelegate
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateCouponRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateLocationRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateVendorRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import com.haroldadmin.cnradapter.NetworkResponse

/**
 * The cart's coupon, location and vendor updates. Each answers with the whole cart: the body of a
 * success or a 4xx response, or null on any other failure.
 */
class CartRemoteDataSource(private val api: TypedDelegate) {

    suspend fun updateCoupon(cartId: Int, request: UpdateCouponRequest): CartDto? =
        body { updateCartCoupon(cartId, request) }

    suspend fun updateLocation(cartId: Int, request: UpdateLocationRequest): CartDto? =
        body { updateCartLocation(cartId, request) }

    suspend fun updateVendor(cartId: Int, request: UpdateVendorRequest): CartDto? =
        body { updateCartVendor(cartId, request) }

    /**
     * Example: a 422 ServerError returns its body, as any 4xx does. A 500, a network error or an
     * unknown error returns null. [api]'s target must be a CheckoutApi, or the cast throws.
     */
    private suspend fun body(call: suspend CheckoutApi.() -> NetworkResponse<CartDto, CartDto>): CartDto? =
        when (val res = (api.target as CheckoutApi).call()) {
            is NetworkResponse.Success -> res.body
            is NetworkResponse.ServerError -> if (res.code in 400..499) res.body else null
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
}

class UpdateCouponUseCase(val remoteDataSource: CartRemoteDataSource)

class UpdateLocationUseCase(val remoteDataSource: CartRemoteDataSource)

class UpdateVendorUseCase(val remoteDataSource: CartRemoteDataSource)
