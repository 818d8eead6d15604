/*
 * Doctor invite payload; only mobile, name and specialization have no defaults, so every caller
 * must pass them, even as null.
 */
package com.cysalix.eka.discovery.model.request

import androidx.annotation.Keep

@Keep
data class InviteDoctorData(
    var mobile: String?,
    val persona: String = "doctor",
    var name: String?,
    val labName: String = "",
    val fromPage: String = "android",
    val fromFooter: Boolean = false,
    var specialization: String?,
    val comment: String = ""
)
