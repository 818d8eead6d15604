/*
 * Same three kinds of value as the care-context fetch request but under other keys: hid, hip_id,
 * and care_ctx_id for the reference number.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FetchRecordsReq(
    @SerializedName("hid")
    val healthID: String?,
    @SerializedName("hip_id")
    val hipID: String?,
    @SerializedName("care_ctx_id")
    val referenceNumber: String?
)
