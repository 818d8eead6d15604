/*
 * Gson maps one feature card's text, image and action into this value.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

/**
 * Every field is nullable; absent keys leave null.
 */
@Keep
data class FeatureCardItem(
    @SerializedName("card_text") val text: String?,
    @SerializedName("image") val image : String?,
    @SerializedName("cta") val cta : CTA?
)
