/*
 * Parcelable, Gson-mapped record of one health value over a start and end date. sourceId, the
 * dates and value are mutable and default to null, while unitType and type must be passed, though
 * both are nullable.
 */
package com.cysalix.eka.device.data.remote.dto.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HealthData(
    @SerializedName("source_id")
    var sourceId: String? = null,
    @SerializedName("start_date")
    var startDate: Long? = null,
    @SerializedName("end_date")
    var endDate: Long? = null,
    @SerializedName("value")
    var value: Int? = null,
    @SerializedName("unit_type")
    val unitType: String?,
    @SerializedName("type")
    val type: String?,
) : Parcelable
