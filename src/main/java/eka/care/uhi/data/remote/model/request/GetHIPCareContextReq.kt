/*
 * Holds the health ID and HIP ID that Gson writes under the JSON keys health_id and hip_id.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetHIPCareContextReq(
    @SerializedName("health_id")
    val healthId: String?,
    @SerializedName("hip_id")
    val hipId: String?
)
