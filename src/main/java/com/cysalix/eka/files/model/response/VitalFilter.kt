/*
 * Gson model of a vital filter: id, display name and a nullable list of possibly null values.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VitalFilter(
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("values")
    val values: List<FilterValue?>?
)
