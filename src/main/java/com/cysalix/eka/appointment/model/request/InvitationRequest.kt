/*
 * Carries an invitation code that Gson writes under the JSON key invite_code.
 */
package com.cysalix.eka.appointment.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InvitationRequest(
    @SerializedName("invite_code")
    val invitationCode: String
)
