/*
 * Styling for a banner: two background colour strings and an elevation flag.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default: both colours start as the same hex value and elevated starts false.
 */
@Keep
data class BannerStyle(
    @SerializedName("bg_color") val color: String? = "#d2deff",
    @SerializedName("bg_color_1") val color1: String? = "#d2deff",
    @SerializedName("elevated") val elevated: Boolean? = false,
)
