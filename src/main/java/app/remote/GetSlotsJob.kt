/*
 * Requests slots from CheckoutApi for a date, an optional slot id and a count. It returns the
 * SlotsDto body on success or on a 4xx, and null otherwise.
 */
package app.remote

import app.checkout.CheckoutApi
import app.dispatch.TypedDelegate
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SlotsDto

class GetSlotsJob(private val api: TypedDelegate,
                  private val date: Long,
                  private val slotId: Long?,
                  private val count: Int) {

    suspend fun run(): SlotsDto? {
        val typedApi = api.target as CheckoutApi
        // A null slotId is passed to getSlots as is, along with date and count.
        return when(val res = typedApi.getSlots(date, slotId, count)) {
            is NetworkResponse.Success -> {
                res.body
            }
            is NetworkResponse.ServerError -> {
                // client errors still carry a usable body
                when(res.code) {
                    in 400..499 -> {
                        // A 400 returns its body, while a 500 returns null.
                        return res.body
                    }
                    else -> null
                }
            }
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }
}
