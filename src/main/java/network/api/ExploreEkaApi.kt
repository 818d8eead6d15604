/*
 * Fetches a static JSON file; the path has no leading slash, so Retrofit resolves it relative to
 * the base URL's path.
 */
package network.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.data.remote.dto.response.ExploreEkaResponse
import retrofit2.http.GET

interface ExploreEkaApi {
    @GET("app_files/explore_eka_PHR.json")
    suspend fun getExploreEka(): NetworkResponse<ExploreEkaResponse, ExploreEkaResponse>
}
