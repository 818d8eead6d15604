package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * No defaults, so every argument must be passed, even when null.
 */
@Keep
data class VitalInfo(
    @JsonFieldName("heading")
    val heading: String?,
    @JsonFieldName("body")
    val body: String?,
    @JsonFieldName("img")
    val img: String?
)
