/*
 * Request body naming a health ID, a HIP and one care context, serialized under health_id, hip_id
 * and care_context_id.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FetchCareContextRecordsReq(
    @SerializedName("health_id")
    val healthID: String?,
    @SerializedName("hip_id")
    val hipID: String?,
    @SerializedName("care_context_id")
    val careContextId: String?
)
