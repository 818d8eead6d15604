/*
 * Gson model: appointment_confirmation_no fills appointmentId and error fills error, with no
 * defaults.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScheduleAppointmentResponse(
    @SerializedName("appointment_confirmation_no") val appointmentId: String?,
    @SerializedName("error") val error: String?,
)
