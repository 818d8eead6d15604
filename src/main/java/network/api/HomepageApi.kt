/*
 * Requests the homepage DTO, sending the source, campaign, medium and experiment values under the
 * short query keys us, uc, um and ex.
 */
package network.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.data.remote.dto.response.HomeDto
import retrofit2.http.GET
import retrofit2.http.Query

interface HomepageApi {
    @GET("homepage/get-homepage")
    suspend fun getHomepage(
        @Query("us") source: String,
        @Query("uc") campaign: String,
        @Query("um") medium: String,
        @Query("ex") experiment: String
    ): NetworkResponse<HomeDto, HomeDto>
}
