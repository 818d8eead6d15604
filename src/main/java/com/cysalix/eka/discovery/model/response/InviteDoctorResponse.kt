/*
 * Doctor invite reply that carries only a boolean success flag.
 */
package com.cysalix.eka.discovery.model.response

import androidx.annotation.Keep

@Keep
data class InviteDoctorResponse(
    val success: Boolean
)
