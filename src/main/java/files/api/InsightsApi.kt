/*
 * Declares one call fetching vital insights as a plain Retrofit Response, so callers check the
 * status and body themselves.
 */
package files.api

import retrofit2.http.GET

import vault.insights.`Insights$VitalInsightsListResponse` as VitalInsightsListResponse

import retrofit2.Response

interface InsightsApi {

    @GET("/api/v1/insights")
    suspend fun getVitalInsights(): Response<VitalInsightsListResponse>
}
