/*
 * Wraps the invite data under a single payload field.
 */
package com.cysalix.eka.discovery.model.request

import androidx.annotation.Keep

@Keep
data class InviteDoctorRequest(
    var payload: InviteDoctorData
)
