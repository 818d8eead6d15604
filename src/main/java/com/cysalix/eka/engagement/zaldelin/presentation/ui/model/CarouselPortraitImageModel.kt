/*
 * Describes a carousel of portrait image cards parsed from JSON by Gson. The outer model holds the
 * heading, subheading, background image, style, CTA and tracking for the whole carousel, and items
 * holds one nested card per image.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import app.tracking.StabilityConstant
import app.tracking.StabilityMarker

@Keep
data class CarouselPortraitImageModel(
    @SerializedName("items")
    val items: List<PortraitImageCardModel>?,
    @SerializedName("heading")
    val heading: TextModel?,
    @SerializedName("subheading")
    val subheading: TextModel?,
    @SerializedName("bg_img")
    val backgroundImage: String?,
    @SerializedName("style")
    val style: CardStyle?,
    @SerializedName("cta")
    val cta: CTA?,
    @SerializedName("track")
    val track: Track? = null
): StabilityConstant() {
    /**
     * Each card pairs an image with an optional title and its own CTA and tracking. Every field is
     * nullable, so a missing key leaves it null.
     */
    @Keep
    data class PortraitImageCardModel(
        @SerializedName("comp_code")
        val compCode: String?,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("cta")
        val cta: CTA?,
        @SerializedName("img")
        val image: String?,
        @SerializedName("track")
        val track: Track? = null
    ): StabilityMarker()
}
