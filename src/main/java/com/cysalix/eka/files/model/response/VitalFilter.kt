package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both the values list and each entry in it may be null.
 */
@Keep
data class VitalFilter(
    @JsonFieldName("display_name")
    val displayName: String?,
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("values")
    val values: List<FilterValue?>?
)
