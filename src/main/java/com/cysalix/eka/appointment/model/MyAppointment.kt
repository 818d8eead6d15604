/*
 * Describes one appointment entry, where only patientName and viewType are required and every
 * other field is nullable.
 */
package com.cysalix.eka.appointment.model

import androidx.annotation.Keep

@Keep
data class MyAppointment(
    val id: String?,
    val viewType: Int,
    val bookingTime: String? = null,
    val doctorName: String? = null,
    val status: String? = null,
    val patientName: String,
    val appointmentTime: String? = null,
    val healthAssessmentSummary: List<String>? = null
)
