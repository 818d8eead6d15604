/*
 * Declares Retrofit suspend endpoints that add or remove a patient relation on one path, each
 * returning a NetworkResponse whose success and error bodies share a single type.
 */
package doctors.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.belmevex.request.AddDoctorsRequest
import doctors.dto.AddDoctorsResponse
import doctors.dto.RemoveDoctorsResponse
import doctors.request.RemoveDoctorsRequest
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

interface DoctorRelationApi {

    @POST("/v1/patient-relation")
    suspend fun addRelation(
        @Body addDoctorsRequest: AddDoctorsRequest
    ): NetworkResponse<AddDoctorsResponse, AddDoctorsResponse>

    @HTTP(method = "DELETE", path = "/v1/patient-relation", hasBody = true)
    suspend fun removeRelation(
        @Body removeDoctorsRequest: RemoveDoctorsRequest
    ): NetworkResponse<RemoveDoctorsResponse, RemoveDoctorsResponse>

}
