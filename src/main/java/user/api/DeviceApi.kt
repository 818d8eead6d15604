/*
 * Retrofit endpoint that registers a device by posting an AddDeviceRequest, with success and error
 * bodies both parsed as AddDeviceResponse.
 */
package user.api

import app.request.AddDeviceRequest
import retrofit2.http.Body
import retrofit2.http.POST
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.response.AddDeviceResponse

interface DeviceApi {

    @POST("/profile/add-device")
    suspend fun addDevice(@Body addDeviceRequest: AddDeviceRequest): NetworkResponse<AddDeviceResponse, AddDeviceResponse>
}
