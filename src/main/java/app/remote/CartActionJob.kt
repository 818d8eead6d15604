/*
 * Fetches a cart through CheckoutApi with the given user, session and tenant ids and the fixed
 * "ACT" argument. It returns the body on success or on a 4xx response, and null on any other
 * outcome.
 */
package app.remote

import app.checkout.CheckoutApi
import app.dispatch.TypedDelegate
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto

class CartActionJob(private val api: TypedDelegate,
                    private val userId: String?,
                    private val sessionId: String?,
                    private val tenantId: String?) {

    suspend fun run(): CartDto? {
        // Throws ClassCastException unless api.target is a CheckoutApi.
        val typedApi = api.target as CheckoutApi
        return when(val res = typedApi.getCart(userId, sessionId, tenantId, "ACT")) {
            is NetworkResponse.Success -> {
                res.body
            }
            is NetworkResponse.ServerError -> {
                // client errors still carry a usable body
                when(res.code) {
                    in 400..499 -> {
                        // Any code outside 400..499 takes the else branch and gives null, so a 503
                        // yields null.
                        return res.body
                    }
                    else -> null
                }
            }
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }
}
