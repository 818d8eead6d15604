/*
 * Holds one appointment record that Gson parses and @Parcelize makes Parcelable. Some property
 * names differ from their JSON keys, such as centerName, which is read from name.
 */
package eka.care.cowin.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field except isPrecaution has no default, so code that builds this directly must pass each
 * one, while isPrecaution falls back to false.
 */
@Keep
@Parcelize
data class VaccineAppointment(
    @SerializedName("dose")
    val dose: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("appointment_id")
    val appointment_id: String?,
    @SerializedName("name")
    val centerName: String?,
    @SerializedName("state_name")
    val state_name: String?,
    @SerializedName("district_name")
    val district_name: String?,
    @SerializedName("block_name")
    val block_name: String?,
    @SerializedName("session_id")
    val session_id: String?,
    @SerializedName("slot")
    val slot: String?,
    @SerializedName("fee")
    val fee: String?,
    @SerializedName("is_precaution")
    val isPrecaution: Boolean = false
) : Parcelable
