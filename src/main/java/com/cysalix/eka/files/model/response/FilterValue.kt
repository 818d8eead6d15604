/*
 * Pairs a display name and id from JSON with a mutable isSelected flag, false unless set or
 * supplied.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FilterValue(
    @field:SerializedName("display_name") val displayName: String?,
    @field:SerializedName("id") val id: String?,
    var isSelected: Boolean = false
)
