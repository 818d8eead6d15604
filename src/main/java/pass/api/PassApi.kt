/*
 * Declares two pass endpoints: a GET that adds the user to a trial, tagged with a lead source
 * query, and a POST that asks for an order payment link.
 */
package pass.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.monetize.pass.data.remote.dto.request.PaymentLinkRequest
import com.cysalix.eka.monetize.pass.data.remote.dto.response.AddTrialUserDto
import com.cysalix.eka.monetize.pass.data.remote.dto.response.PaymentLinkDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PassApi {

    /**
     * A leading slash makes Retrofit resolve the path from the base URL's host root, dropping any
     * path on the base URL.
     */
    @GET("/pass/add_user_to_trial/")
    suspend fun addUserToTrial(
        @Query("lead_source") source: String,
    ): NetworkResponse<AddTrialUserDto, AddTrialUserDto>

    @POST("/hxng/pass/order-payment-link/")
    suspend fun orderPaymentLink(
        @Body request: PaymentLinkRequest,
    ): NetworkResponse<PaymentLinkDto, PaymentLinkDto>

}
