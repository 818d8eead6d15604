/*
 * Gson request body carrying one report field as its name, value and unit, all required strings.
 */
package com.cysalix.eka.files.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SaveReportFieldRequest(
    @SerializedName("value")
    val value: String,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("name")
    val name: String
)
