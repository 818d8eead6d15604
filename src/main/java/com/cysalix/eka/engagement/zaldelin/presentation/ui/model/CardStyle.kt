/*
 * Flags that shape a card's look: elevation, background and whether it can be selected.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * With no arguments, a card is elevated, has a background and is not selectable.
 */
@Keep
data class CardStyle(
    @SerializedName("elevated") val elevated: Boolean? = true,
    @SerializedName("has_bg") val background: Boolean? = true,
    @SerializedName("is_selectable") val isSelectable: Boolean? = false
)
