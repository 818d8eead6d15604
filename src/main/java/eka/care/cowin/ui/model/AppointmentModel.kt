package eka.care.cowin.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A vaccination session picked for booking, as the web booking page sends it. */
@Parcelize
data class AppointmentModel(
    val name: String? = null,
    val address: String? = null,
    val date: String? = null,
    val vaccine: String? = null,
    val fee_type: String? = null,
    val fee: String? = null,
    val session_id: String? = null,
    val min_age_limit: Int? = null,
    val center_id: String? = null,
    var appointment_id: String? = null,
    val slots: ArrayList<String>? = null,
    val dose: String? = null,
) : Parcelable
