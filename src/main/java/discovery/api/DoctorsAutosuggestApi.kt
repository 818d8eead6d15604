/*
 * Retrofit interface for doctor autosuggest: GET /autosuggest/doctor with text as q and city as
 * city, both outcomes typed DoctorsAutosuggestResponse.
 */
package discovery.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.discovery.model.response.DoctorsAutosuggestResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DoctorsAutosuggestApi {
    @GET("/autosuggest/doctor")
    suspend fun searchDoctors(@Query("q") query: String, @Query("city") city: String): NetworkResponse<DoctorsAutosuggestResponse, DoctorsAutosuggestResponse>
}
