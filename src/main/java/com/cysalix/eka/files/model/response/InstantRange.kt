package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Time span of a reading in epoch time, shaped like its value_range (low and high bounds).
 */
@Keep
data class InstantRange(
    @SerializedName("low")
    val low: Long?,
    @SerializedName("high")
    val high: Long?
)
