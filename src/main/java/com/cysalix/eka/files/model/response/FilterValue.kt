package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * isSelected has no JSON key, starts false, and is mutable.
 */
@Keep
data class FilterValue(
    @field:JsonFieldName("display_name") val displayName: String?,
    @field:JsonFieldName("id") val id: String?,
    var isSelected: Boolean = false
)
