/*
 * Gson body booking one dose into a single session and slot for a list of beneficiaries, so every
 * listed beneficiary shares that dose, session and slot.
 */
package eka.care.cowin.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScheduleAppointmentRequest(
    @SerializedName("dose")
    val dose: Int,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("slot")
    val slot: String,
    @SerializedName("beneficiaries")
    val beneficiaries: List<String>
)
