/*
 * Low and high bounds of a reading range, with no defaults, so missing keys leave null.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReadingRange(
    @SerializedName("low")
    val low: Float?,
    @SerializedName("high")
    val high: Float?
)
