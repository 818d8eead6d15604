package app.remote

import app.checkout.CheckoutApi
import app.dispatch.TypedDelegate
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateCartRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto

class UpdateCart(private val api: TypedDelegate, private val id: Int, private val request: UpdateCartRequest) {

    /**
     * Sets the quantities of cart [id]'s items and returns the cart; success and 4xx responses return
     * their body, other failures null.
     */
    suspend fun run(): CartDto? {
        val typedApi = api.target as CheckoutApi
        return when(val res = typedApi.updateCartItems(id, request)) {
            is NetworkResponse.Success -> {
                res.body
            }
            is NetworkResponse.ServerError -> {
                // client errors still carry a usable body
                when(res.code) {
                    in 400..499 -> {
                        return res.body
                    }
                    else -> null
                }
            }
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }
}
