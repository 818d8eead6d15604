/*
 * Gson reads a card grid: optional cards, heading, subheading, background image from bg_img,
 * style, CTA and tracking.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

import app.tracking.StabilityConstant

/**
 * Every property defaults to null, so calling the constructor with no arguments gives an empty
 * grid.
 */
@Keep
data class GridCardsModel(
    @SerializedName("items") val items: List<Card>? = null,
    @SerializedName("heading") val heading: TextModel? = null,
    @SerializedName("subheading") val subheading: TextModel? = null,
    @SerializedName("bg_img") val backgroundImage: String? = null,
    @SerializedName("style") val style: CardStyle? = null,
    @SerializedName("cta") val cta: CTA? = null,
    @SerializedName("track") val track: Track? = null
): StabilityConstant() {

    /**
     * One grid cell with its own title, CTA, icon and tracking data.
     */
    @Keep
    data class Card(
        @SerializedName("title") val title: TextModel?,
        @SerializedName("cta") val cta: CTA?,
        @SerializedName("icon") val icon : String? ,
        @SerializedName("track") val track: Track?
    )
}
