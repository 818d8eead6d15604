/*
 * Describes one upcoming visit card read from JSON, with snake_case keys mapped to camelCase
 * properties through SerializedName.
 */
package com.cysalix.eka.appointment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

/**
 * Type and cardInfo are non-null with no default, and cta, subTitle and subTitleIcon are nullable
 * with no default, so every constructor call must pass all five; start and end times stay raw
 * strings.
 */
@Keep
data class UpcomingVisit(
    @SerializedName("type")
    val type: String,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("card_info")
    val cardInfo : CardInfo,

    @SerializedName("cta")
    val cta: CTA?,

    @SerializedName("subtitle")
    val subTitle: String?,

    @SerializedName("subtitle_icon")
    val subTitleIcon: String?,

    @SerializedName("doctor_oid")
    val doctorOid: String? = null,

    @SerializedName("patient_uuid")
    val patientUuid: String?=null,

    @SerializedName("patient_oid")
    val patientOid: String? = null,

    @SerializedName("clinic_id")
    val clinicId: String? = null,

    @SerializedName("start_time")
    val startTime: String? = null,

    @SerializedName("end_time")
    val endTime: String? = null,

    @SerializedName("doctor_name")
    val doctorName: String? = null,

    @SerializedName("doctor_image")
    val doctorImage: String?=null
)
