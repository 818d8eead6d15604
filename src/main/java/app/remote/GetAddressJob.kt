/*
 * Calls CheckoutApi.getAddresses with no arguments and returns the AddressDto body on success or
 * on a 4xx, and null otherwise.
 */
package app.remote

import app.checkout.CheckoutApi
import app.dispatch.TypedDelegate
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.AddressDto

class GetAddressJob(private val api: TypedDelegate) {

    suspend fun run(): AddressDto? {
        // Throws ClassCastException when api.target is not a CheckoutApi.
        val typedApi = api.target as CheckoutApi
        return when(val res = typedApi.getAddresses()) {
            is NetworkResponse.Success -> {
                res.body
            }
            is NetworkResponse.ServerError -> {
                // client errors still carry a usable body
                when(res.code) {
                    in 400..499 -> {
                        // Any code outside 400..499, such as 502, falls to the else branch and
                        // returns null.
                        return res.body
                    }
                    else -> null
                }
            }
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }
}
