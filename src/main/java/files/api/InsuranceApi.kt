/*
 * Declares two Retrofit calls for insurance data, one for the active policy summary and one for
 * expired policies. Both return plain Retrofit Responses, so callers read the status and body
 * themselves.
 */
package files.api

import retrofit2.http.GET

import insurance.`InsuranceExpiredPolicies$InsuranceExpiredPoliciesAPIResponse` as InsuranceExpiredPoliciesAPIResponse
import insurance.`InsuranceSummary$InsuranceSummaryAPIResponse` as InsuranceSummaryAPIResponse

import retrofit2.Response

interface InsuranceApi {

    /**
     * Both paths start with a slash and resolve from the host root.
     */
    @GET("/api/v1/insurance/active/summary")
    suspend fun getActiveInsuranceSummary() : Response<InsuranceSummaryAPIResponse>

    @GET("/api/v1/insurance/expired")
    suspend fun getExpiredPolicies() : Response<InsuranceExpiredPoliciesAPIResponse>
}
