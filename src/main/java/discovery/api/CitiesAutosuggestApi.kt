/*
 * Retrofit interface for city autosuggest: GET /autosuggest/cities with the text as q, success and
 * error both typed CitiesAutosuggestResponse.
 */
package discovery.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.discovery.model.response.CitiesAutosuggestResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CitiesAutosuggestApi {
    @GET("/autosuggest/cities")
    suspend fun searchCities(@Query("q") query: String): NetworkResponse<CitiesAutosuggestResponse, CitiesAutosuggestResponse>
}
