/*
 * Request body naming a care context by health ID, HIP ID and reference ID, each nullable.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CareContextRequest(
    @SerializedName("health_id")
    val healthID: String?,
    @SerializedName("hip_id")
    val hipID: String?,
    @SerializedName("reference_id")
    val referenceID: String?,
)
