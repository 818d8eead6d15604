/*
 * Reply with a nullable success flag and a nullable response message.
 */
package com.cysalix.eka.appointment.model.response

import androidx.annotation.Keep

@Keep
data class AddDoctorResponse(
    val status: Boolean?, val response: String?
)
