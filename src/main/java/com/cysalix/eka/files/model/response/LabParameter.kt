package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One lab test parameter with its unit and its latest and previous readings.
 */
@Keep
data class LabParameter(
    @SerializedName("id")
    val id: String,
    @SerializedName("eka_id")
    val ekaId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("is_non_interpretable")
    val isNonInterpretable: Boolean? = null,
    @SerializedName("latest")
    val latest: Latest? = null,
    @SerializedName("prev")
    val prev: Previous? = null
)
