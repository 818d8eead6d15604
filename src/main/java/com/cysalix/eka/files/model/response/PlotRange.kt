/*
 * Low and high plot bounds; missing keys give 0f, but explicit JSON null gives null.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlotRange(
    @SerializedName("low")
    val low: Float? = 0f,
    @SerializedName("high")
    val high: Float? = 0f
)
