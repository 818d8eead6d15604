/*
 * Retrofit calls for health records, each returning a NetworkResponse with HealthRecordResponse as
 * both success and error type.
 */
package user.api

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Url
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.response.HealthRecordResponse

interface HealthRecordApi {

    @DELETE
    suspend fun fetchHealthRecordByUrl(@Url url:String, ): NetworkResponse<HealthRecordResponse, HealthRecordResponse>

    /**
     * Sends record_name and sa_id as query parameters on a path relative to the base URL.
     */
    @GET("v1/health-record")
    suspend fun fetchHealthRecord(@retrofit2.http.Query("record_name") recordName:String, @retrofit2.http.Query("sa_id") saId:String): NetworkResponse<HealthRecordResponse, HealthRecordResponse>
}
