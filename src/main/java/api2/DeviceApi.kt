/*
 * Retrofit service for device endpoints: one posts health vitals, one reports a device connection
 * and one reads device configuration. The two NetworkResponse calls need the
 * NetworkResponseAdapterFactory call adapter, and they parse error bodies as the same DTO as
 * success bodies. The vitals call returns a bare Response, which gives only the status.
 */
package api2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import app.sync2.DeviceConfDto
import app.sync2.DeviceSuccessDto
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.device.data.remote.dto.request.DeviceConnectionRequest
import com.cysalix.eka.device.data.remote.dto.request.HealthRequestData

interface DeviceApi {

    @POST("v1/hkhc/hf-vitals")
    suspend fun postHealthVitals(@Body requestData: HealthRequestData): Response<Void>

    /**
     * The explicit JSON content-type header is sent with every connection report.
     */
    @Headers("content-type: application/json")
    @POST("v1/device/connection")
    suspend fun postDeviceConnection(@Body requestData: DeviceConnectionRequest): NetworkResponse<DeviceSuccessDto, DeviceSuccessDto>

    @GET("v1/device/conf")
    @Headers("content-type: application/json")
    suspend fun getDeviceConfig(): NetworkResponse<DeviceConfDto, DeviceConfDto>
}
