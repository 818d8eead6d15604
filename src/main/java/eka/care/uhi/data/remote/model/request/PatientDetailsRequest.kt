/*
 * Request body whose property names differ from its JSON keys: phrAddress goes out as health_id
 * and consentID as request_id, alongside type and status.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PatientDetailsRequest(
    @SerializedName("health_id")
    val phrAddress: String?,
    @SerializedName("request_id")
    val consentID: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("status")
    val status: String?
)
