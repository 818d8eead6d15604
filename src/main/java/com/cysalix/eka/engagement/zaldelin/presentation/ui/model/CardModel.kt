/*
 * Describes a card read from JSON: optional card and right icons, a CTA, a required list of
 * CardItems rows and a CardStyle.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import app.tracking.StabilityConstant

/**
 * An omitted style becomes CardStyle(elevated = true), which also leaves background true and
 * isSelectable false.
 */
@Keep
data class CardModel(
    @SerializedName("card_icon") val cardIcon: String? = null,
    @SerializedName("right_icon") val rightIcon: String? = null,
    @SerializedName("cta") val cta: CTA? = null,
    @SerializedName("items") val items: List<CardItems>,
    @SerializedName("style") val style: CardStyle? = CardStyle(
        elevated = true
    ),
): StabilityConstant()
