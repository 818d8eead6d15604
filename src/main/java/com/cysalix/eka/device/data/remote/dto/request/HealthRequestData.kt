/*
 * Parcelable payload carrying Source records under sources and HealthData entries under data. Both
 * lists are nullable.
 */
package com.cysalix.eka.device.data.remote.dto.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HealthRequestData(
    @SerializedName("sources")
    val sources: List<Source>?,
    @SerializedName("data")
    val data: List<HealthData>?,
) : Parcelable
