/*
 * Gson-filled text, optional sub-text and string list, with @Keep stopping shrinking from renaming
 * the fields.
 */
package com.cysalix.eka.engagement.hxng.presntation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PackageModel(
    @SerializedName("text")
    val text: String?,
    @SerializedName("sub_text")
    val subText: String? = null,
    @SerializedName("items")
    val items: List<String>? = null
)
