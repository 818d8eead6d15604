/*
 * Parcelable, Gson-mapped description of a data source. id and type are required constructor
 * arguments, though nullable. The display name and the device name, model, manufacturer, hardware
 * version and software version all default to null.
 */
package com.cysalix.eka.device.data.remote.dto.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Source(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("display")
    val display: String? = null,
    @SerializedName("device_name")
    val deviceName: String? = null,
    @SerializedName("device_model")
    val deviceModel: String? = null,
    @SerializedName("device_manufacture")
    val deviceManufacture: String? = null,
    @SerializedName("device_hw_version")
    val deviceHwVersion: String? = null,
    @SerializedName("device_sw_version")
    val deviceSwVersion: String? = null,
) : Parcelable
