/*
 * Submits a CreateOrderRequest through CheckoutApi and yields TransactionDetails from a success or
 * 4xx body. Other server codes, network errors and unknown errors all yield null, so a caller
 * cannot tell these apart.
 */
package app.remote

import app.checkout.CheckoutApi
import app.dispatch.TypedDelegate
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.CreateOrderRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.TransactionDetails

class CreateOrderJob(private val api: TypedDelegate, private val orderRequest: CreateOrderRequest) {

    suspend fun run(): TransactionDetails? {
        // Fails with ClassCastException if api.target holds another type.
        val typedApi = api.target as CheckoutApi
        return when(val res = typedApi.createOrder(orderRequest)) {
            is NetworkResponse.Success -> {
                res.body
            }
            is NetworkResponse.ServerError -> {
                // client errors still carry a usable body
                when(res.code) {
                    in 400..499 -> {
                        // A 404 returns its body here, while a 500 takes the else branch.
                        return res.body
                    }
                    else -> null
                }
            }
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }
}
