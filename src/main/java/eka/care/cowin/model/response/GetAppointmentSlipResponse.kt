/*
 * Gson reads an appointment-slip reply: an update time as a Long, a token_expired flag, an
 * optional list of AppointmentSlipData files and a nullable error string.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetAppointmentSlipResponse(
    @SerializedName("updated_at")
    val updatedAt: Long,
    @SerializedName("token_expired")
    val tokenExpired: Boolean,
    @SerializedName("files")
    val files: List<AppointmentSlipData>? = null,
    @SerializedName("error")
    val error: String?,
)
