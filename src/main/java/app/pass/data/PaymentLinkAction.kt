/*
 * Orders a payment link from the pass API for a user, a plan and an optional coupon. It returns
 * the response body on success or server error, or null on network and unknown errors.
 */
package app.pass.data

import app.adapter.ObjectAdapter
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.monetize.pass.data.remote.dto.request.PaymentLinkRequest
import com.cysalix.eka.monetize.pass.data.remote.dto.response.PaymentLinkDto
import pass.api.PassApi

class PaymentLinkAction(
    private val service: ObjectAdapter,
    private val userId: String,
    private val planId: String,
    private val couponCode: String?,
) {

    suspend fun execute(): PaymentLinkDto? {
        // A null couponCode goes into the request as it stands, and the response is treated just
        // as the trial call treats its own.
        val result = (service.target as PassApi)
            .orderPaymentLink(
                PaymentLinkRequest(
                    userId,
                    planId,
                    couponCode
                )
            )
        return when (result) {
            is NetworkResponse.Success -> {
                result.body
            }

            is NetworkResponse.ServerError -> {
                result.body
            }

            is NetworkResponse.NetworkError -> {
                null
            }

            is NetworkResponse.UnknownError -> {
                null
            }
        }
    }
}
