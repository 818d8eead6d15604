/*
 * Gson-mapped result of an appointment call: a success flag and a nullable error message.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppointmentResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("error") val error: String?
)
