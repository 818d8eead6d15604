/*
 * Declares Retrofit calls for paged banners, key vitals and single insights, each returning a
 * plain Response. Paths mix relative and slash-rooted forms, which resolve differently against the
 * base URL.
 */
package files.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.Response

import vault.bannersv5.`Bannersv5$BannersAPIResponse` as BannersAPIResponse
import vault.insights.`Insights$VitalInsightsResponse` as VitalInsightsResponse
import vault.keyvitals.`KeyVitals$KeyVitalsAPIResponse` as KeyVitalsAPIResponse

interface VitalsApi {

    @GET("api/v5/banners")
    suspend fun getBanners(@Query("next_page_token") token: String?): Response<BannersAPIResponse>

    @GET("/api/v1/key-vitals")
    suspend fun getKeyVitals(): Response<KeyVitalsAPIResponse>

    /**
     * The parameter's value is substituted into the path as the insight id.
     */
    @GET("/api/v1/insights/{id}")
    suspend fun getInsightById(@Path("id") parameterEkaId: String): Response<VitalInsightsResponse>
}
