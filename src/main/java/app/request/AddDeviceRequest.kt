/*
 * Wraps a DevicePayload so Gson nests it under the devicePayload key.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AddDeviceRequest(
    @SerializedName("devicePayload")
    val devicePayload: DevicePayload
)
