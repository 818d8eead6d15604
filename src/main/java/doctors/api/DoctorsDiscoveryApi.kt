/*
 * Declares Retrofit suspend endpoints for doctor discovery: a text search over specialisations, a
 * location search sent as a body, a group lookup by type and id, and the patient's own doctors.
 * Errors arrive in the same DTO type as successes.
 */
package doctors.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.belmevex.dto.DoctorsByLocationResponse
import com.cysalix.belmevex.dto.DoctorsSpecialitiesResponse
import com.cysalix.belmevex.dto.BelmeVexResponse
import doctors.request.SearchDoctorsByLocationRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DoctorsDiscoveryApi {

    @GET("/discovery/search/specialisations")
    suspend fun searchSpecialisations(
        @Query("q") query: String
    ): NetworkResponse<DoctorsSpecialitiesResponse, DoctorsSpecialitiesResponse>

    @POST("/discovery/na/doctors/location")
    suspend fun searchDoctorsByLocation(
        @Body searchDoctorsByLocationRequest: SearchDoctorsByLocationRequest
    ): NetworkResponse<DoctorsByLocationResponse, DoctorsByLocationResponse>


    @GET("/discovery/group/{type}/{id}")
    suspend fun getGroup(
        @Path("id") id: String,
        @Path("type") type: String
    ): NetworkResponse<BelmeVexResponse, BelmeVexResponse>

    @GET("/v1/patient/my-doctors")
    suspend fun getBelmeVex(): NetworkResponse<BelmeVexResponse, BelmeVexResponse>
}
