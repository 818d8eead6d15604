/*
 * Wraps the device endpoints of DeviceApi in suspend calls. The config and connection calls return
 * a body or null, and the health upload returns a Boolean. Each instance builds its own client
 * when it is created.
 */
package device.remote

import api2.DeviceApi
import app.sync2.DeviceConfDto
import app.sync2.DeviceSuccessDto
import network2.ApiClientFactory as ApiFactory
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.device.data.remote.dto.request.DeviceConnectionRequest
import com.cysalix.eka.device.data.remote.dto.request.HealthRequestData
import network2.ListenerRegistry as GsonSupport

class DeviceRemoteSource {

    val api: DeviceApi =
        ApiFactory.create(DeviceApi::class.java, "https://api.service.example", GsonSupport.GSON)

    suspend fun fetchStatus(): DeviceConfDto? {
        // Server errors still yield their error body, so a non-null DeviceConfDto does not mean
        // success. Only network and unknown failures give null.
        return when (val response = api.getDeviceConfig()) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> response.body
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }

    suspend fun connectDevice(request: DeviceConnectionRequest): DeviceSuccessDto? {
        return when (val response = api.postDeviceConnection(request)) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> response.body
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }

    suspend fun checkHealth(data: HealthRequestData): Boolean {
        // Only the success flag is read; any body the health call returns is dropped.
        val response = api.postHealthVitals(data)
        return response.isSuccessful
    }
}
