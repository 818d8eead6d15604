/*
 * Has the same section shape as the dynamic carousel, but with full-width image cards and optional
 * track data at both section and card level.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import app.tracking.StabilityConstant
import app.tracking.StabilityMarker

/**
 * Here heading through cta have no defaults, so Kotlin callers must pass each one explicitly.
 */
@Keep
data class CarouselFullWidthImageModel(
    @SerializedName("items")
    val items: List<FullWidthImageCardModel>?,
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
) : StabilityConstant() {

    /**
     * When built in Kotlin, compCode, cta and image are required, while title and track default to
     * null.
     */
    @Keep
    data class FullWidthImageCardModel(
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
    ) : StabilityMarker()
}
