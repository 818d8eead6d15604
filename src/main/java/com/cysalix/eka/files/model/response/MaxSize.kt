/*
 * Gson model for a maximum size, pairing display text from "display_val" with an integer from
 * "val".
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class MaxSize constructor(
    @SerializedName("display_val")
    @Expose
    val displayVal: String?,
    @SerializedName("val")
    @Expose
    val valX: Int?
) {
    override fun toString(): String {
    return StringBuilder("MaxSize(displayVal=").append(displayVal)
        .append(", valX=").append(valX)
        .append(')')
        .toString()
}
}
