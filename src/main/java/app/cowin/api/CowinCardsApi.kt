/*
 * Declares one Retrofit suspend GET for cowin cards that sends three strings as the us, uc and um
 * query parameters, with one body type for success and error.
 */
package app.cowin.api

import com.haroldadmin.cnradapter.NetworkResponse
import eka.care.cowin.model.response.CowinCardsResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface CowinCardsApi
{
    /**
     * Method to get cowin cards.
     *
     */
    @GET("v1/cowin/cards")
    suspend fun getCowinCards(@Query("us") utmSource: String, @Query("uc") utmCampaign: String, @Query("um") utmMedium: String): NetworkResponse<CowinCardsResponse, CowinCardsResponse>
}
