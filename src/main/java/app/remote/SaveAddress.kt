/*
 * Sends an address to the checkout API through a delegate and turns the network response into a
 * nullable SaveAddressDto.
 */
package app.remote

import app.checkout.CheckoutApi
import app.dispatch.TypedDelegate
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SaveAddressDto

class SaveAddress(private val api: TypedDelegate, private val address: Address) {

    /**
     * Saves the address; success and 4xx responses return their body, other failures null.
     */
    suspend fun run(): SaveAddressDto? {
        // The delegate's target must be a CheckoutApi, or this unchecked cast throws
        // ClassCastException before any request is made.
        val typedApi = api.target as CheckoutApi
        // As an expression, this when must handle every NetworkResponse case to compile.
        return when(val res = typedApi.saveAddress(address)) {
            is NetworkResponse.Success -> {
                res.body
            }
            is NetworkResponse.ServerError -> {
                // client errors still carry a usable body
                when(res.code) {
                    in 400..499 -> {
                        // For example, a 404 returns its error body here, while a 500 falls to
                        // else and yields null.
                        return res.body
                    }
                    else -> null
                }
            }
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }
}
