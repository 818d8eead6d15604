/*
 * Retrofit service that POSTs to api/v1/insurance/{id} with the id filled into the path, then
 * suspends until the parsed response arrives.
 */
package app.insurance3

import insurance.`Insurance$InsuranceAPIResponse` as InsuranceResponse
import retrofit2.http.POST as HttpPost
import retrofit2.http.Path

interface InsuranceApi {
    @HttpPost("api/v1/insurance/{id}")
    suspend fun getInsurance(
        @Path("id") id: String,
    ): InsuranceResponse
}
