package com.cysalix.eka.base.model

/**
 * A doctor card of the self-assessment result: built from a response's Doctor (title, pic,
 * username, ds, cta) and shown by RecordsAdapter's book-appointment row.
 */
data class BookDoctorAppointment(
    val speciality: String?,
    val doctorPic: String?,
    val nextAvailableSlot: String?,
    val doctorName: String?,
    val ds: String?,
    val cta: CTA?
)
