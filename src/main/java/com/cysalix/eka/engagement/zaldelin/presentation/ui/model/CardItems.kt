/*
 * One row of a card: an optional icon string paired with a required TextModel.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardItems(
    @SerializedName("icon") val icon: String?,
    @SerializedName("text") val text: TextModel,
)
