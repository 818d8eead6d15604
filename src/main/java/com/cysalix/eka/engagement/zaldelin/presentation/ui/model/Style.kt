/*
 * Carries text styling that Gson parses from txt_-prefixed JSON keys, keeping each value as a
 * nullable raw string.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Style(
    @SerializedName("txt_style")
    val style: String? = null,
    @SerializedName("txt_color")
    val color: String? = null,
    @SerializedName("txt_align")
    val align: String? = null,
)
