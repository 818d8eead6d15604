/*
 * Request body naming an appointment and the beneficiary ids to cancel. The list key is camelCase,
 * unlike appointment_id.
 */
package eka.care.cowin.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteAppointmentRequest(
    @SerializedName("appointment_id") val appointmentId: String,
    @SerializedName("beneficiariesToCancel") val beneficiaries: List<String>,
)
