/*
 * Retrofit GET against a full URL supplied by the caller, with success and error bodies both
 * parsed as DeeplinkContextResponse.
 */
package deeplink

import retrofit2.http.GET
import retrofit2.http.Url
import com.haroldadmin.cnradapter.NetworkResponse
import eka.care.common.deeplinking.DeeplinkContextResponse

interface DeeplinkApi {
    @GET
    suspend fun fetchDeeplinkContext(
        @Url url: String
    ): NetworkResponse<DeeplinkContextResponse, DeeplinkContextResponse>
}
