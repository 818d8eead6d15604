/*
 * Gson-mapped entry with a required id and common_name, plus an optional icon that defaults to
 * null.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AutoSuggestResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("common_name")
    val commonName: String,
    @SerializedName("icon")
    val icon: String? = null
) {
}
