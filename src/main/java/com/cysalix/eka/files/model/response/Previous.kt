/*
 * One previous reading: value, string value, a Long date, result and display time, all defaulting
 * to null.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The val key maps to value because val is a Kotlin keyword.
 */
@Keep
data class Previous(
    @SerializedName("val")
    val value: String? = null,
    @SerializedName("val_string")
    val valStr: String? = null,
    @SerializedName("date")
    val date: Long? = null,
    @SerializedName("result")
    val result: String? = null,
    @SerializedName("display_time")
    val time: String? = null
)
