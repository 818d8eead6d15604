/*
 * Gson-mapped reply carrying a success flag, an optional message and an optional Doctor.
 */
package com.cysalix.eka.appointment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.Doctor

/**
 * Every parameter has a default, so a no-argument constructor exists and fields absent from the
 * JSON stay false or null.
 */
@Keep
data class DoctorResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("doctor")
    val doctor: Doctor? = null
)
