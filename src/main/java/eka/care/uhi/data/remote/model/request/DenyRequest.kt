/*
 * Request body naming the PHR address, the consent ID and a reason; every field may be null.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DenyRequest(
    @SerializedName("health_id")
    val phrAddress: String?,
    @SerializedName("consent_id")
    val consentID: String?,
    @SerializedName("reason")
    val reason: String?
)
