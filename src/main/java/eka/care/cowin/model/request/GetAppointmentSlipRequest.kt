/*
 * Gson body naming one appointment of one beneficiary by two required ids.
 */
package eka.care.cowin.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetAppointmentSlipRequest(
    @SerializedName("beneficiary_reference_id")
    val beneficiaryRefId: String,
    @SerializedName("appointment_id")
    val appointmentId: String
)
