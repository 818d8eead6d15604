/*
 * Fetches a body by code through CheckoutApi and returns it untyped. Unlike the other jobs, every
 * non-success response, 4xx included, returns null.
 */
package app.remote

import app.checkout.CheckoutApi
import app.dispatch.TypedDelegate
import com.haroldadmin.cnradapter.NetworkResponse

class FetchBodyJob(private val api: TypedDelegate, private val code: String) {

    suspend fun run(): Any? {
        // Casts api.int rather than api.target, so api.int must hold a CheckoutApi.
        val typedApi = api.int as CheckoutApi
        return when(val res = typedApi.fetchBody(code)) {
            is NetworkResponse.Success -> {
                res.body
            }

            is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }
}
