package app.remote

import app.checkout.CheckoutApi
import app.dispatch.TypedDelegate
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SmartPackageVendorsDto

class FetchSmartPackageVendors(private val api: TypedDelegate, private val cartId: Int) {

    /**
     * The vendors offering cart [cartId]'s smart package; success and 4xx responses return their
     * body, other failures null.
     */
    suspend fun run(): SmartPackageVendorsDto? {
        val typedApi = api.target as CheckoutApi
        return when(val res = typedApi.getSmartPackageVendors(cartId)) {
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
