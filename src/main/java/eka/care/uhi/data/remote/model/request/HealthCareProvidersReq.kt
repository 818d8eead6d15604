/*
 * Holds a health ID and a HIP ID, which Gson writes as health_id and hip_id.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HealthCareProvidersReq(
    @SerializedName("health_id")
    val healthId: String?,
    @SerializedName("hip_id")
    val hipId: String?
)
