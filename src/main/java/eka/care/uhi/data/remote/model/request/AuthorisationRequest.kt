/*
 * Request body sending phrAddress under health_id and consentID under id, both nullable.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthorisationRequest(
    @SerializedName("health_id")
    val phrAddress: String?,
    @SerializedName("id")
    val consentID: String?
)
