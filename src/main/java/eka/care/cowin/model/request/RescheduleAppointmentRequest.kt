/*
 * Gson body moving an existing appointment, by its id, to a new session and slot.
 */
package eka.care.cowin.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RescheduleAppointmentRequest(
    @SerializedName("appointment_id")
    val appointmentId: String,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("slot")
    val slot: String,
)
