/*
 * Sends a CreateCartRequest through CheckoutApi and returns the resulting CartDto on success or on
 * a 4xx response. Other server codes, network failures and unknown errors give null.
 */
package app.remote

import app.checkout.CheckoutApi
import app.dispatch.TypedDelegate
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.CreateCartRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto

class CreateCartJob(private val api: TypedDelegate, private val cartRequest: CreateCartRequest) {

    suspend fun run(): CartDto? {
        // api.target must be a CheckoutApi, or this cast throws.
        val typedApi = api.target as CheckoutApi
        return when(val res = typedApi.createCart(cartRequest)) {
            is NetworkResponse.Success -> {
                res.body
            }
            is NetworkResponse.ServerError -> {
                // client errors still carry a usable body
                when(res.code) {
                    in 400..499 -> {
                        // For example, a 409 returns its body, while a 503 takes the else branch
                        // and returns null.
                        return res.body
                    }
                    else -> null
                }
            }
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }
}
