/*
 * Body confirming a care-context link with a health ID, a token and a link reference number.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * phrAddress is written under the health_id key.
 */
@Keep
data class ConfirmCareRequest(
    @SerializedName("health_id")
    val phrAddress: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("link_ref_number")
    val referenceNumber: String?,
    )
