/*
 * Mirrors the appointment-slip reply for certificates, adding refId, which has no @SerializedName
 * and is a var, so callers can set it after parsing.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetCertificateResponse(
    @SerializedName("updated_at")
    val updatedAt: Long,
    @SerializedName("token_expired")
    val tokenExpired: Boolean,
    @SerializedName("files")
    val files: List<CertificateData>? = null,
    @SerializedName("error")
    val error: String?,
    var refId: String?
)
