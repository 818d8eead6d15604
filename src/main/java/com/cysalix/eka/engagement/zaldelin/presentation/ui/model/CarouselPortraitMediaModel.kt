/*
 * Describes a carousel of portrait media cards parsed from JSON by Gson. It has the same
 * carousel-level fields as the image carousel, but its cards carry a media string instead of an
 * image and title.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import app.tracking.StabilityConstant
import app.tracking.StabilityMarker

/**
 * Only items has no default value, so code that builds this class directly must pass it. Every
 * field is nullable, so an absent key ends up null.
 */
@Keep
data class CarouselPortraitMediaModel(
    @SerializedName("items")
    val items: List<PortraitMediaCardModel>?,
    @SerializedName("heading")
    val heading: TextModel? = null,
    @SerializedName("subheading")
    val subheading: TextModel? = null,
    @SerializedName("bg_img")
    val backgroundImage: String? = null,
    @SerializedName("style")
    val style: CardStyle? = null,
    @SerializedName("cta")
    val cta: CTA? = null,
    @SerializedName("track")
    val track: Track? = null
): StabilityConstant() {
    /**
     * Each card links one media reference to its own CTA and tracking. compCode is read from the
     * comp_code key.
     */
    @Keep
    data class PortraitMediaCardModel(
        @SerializedName("comp_code")
        val compCode: String? = null,
        @SerializedName("cta")
        val cta: CTA?,
        @SerializedName("media")
        val media: String?,
        @SerializedName("track")
        val track: Track? = null
    ): StabilityMarker()
}
