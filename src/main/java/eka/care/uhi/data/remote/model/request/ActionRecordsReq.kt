/*
 * Request body for an action on one care context, keyed by health ID and HIP ID; referenceNumber
 * goes out under care_ctx_id.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ActionRecordsReq(
    @SerializedName("action")
    val action: String?,
    @SerializedName("care_ctx_id")
    val referenceNumber: String?,
    @SerializedName("hid")
    val healthID: String?,
    @SerializedName("hip_id")
    val hipID: String?,
)
