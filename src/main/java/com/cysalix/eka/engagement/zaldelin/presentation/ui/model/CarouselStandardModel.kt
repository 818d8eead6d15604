/*
 * Describes a standard carousel as Gson reads it from JSON, with the same header block as the
 * price carousel (heading, subheading, background image, style, call-to-action, tracking) over a
 * list of standard cards. Every field is nullable, and a key missing from the JSON leaves its
 * field null.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import app.tracking.StabilityConstant
import app.tracking.StabilityMarker

/**
 * Only items has no default, so Kotlin code building this model must pass it, though null is still
 * accepted.
 */
@Keep
data class CarouselStandardModel(
    @SerializedName("items")
    val items: List<StandardCardModel>?,
    @SerializedName("heading")
    val heading: TextModel? = null,
    @SerializedName("subheading")
    val subheading: TextModel? = null,
    @SerializedName("bg_img")
    val backgroundImage: String? = null,     // Background Image
    @SerializedName("style")
    val style: CardStyle? = null,
    @SerializedName("cta")
    val cta: CTA? = null,
    @SerializedName("track")
    val track: Track? = null, //Track Param
) : StabilityConstant() {

    /**
     * Carries the same keys as a price card minus val_details; Gson matches fields by JSON key, so
     * the different property order here does not affect parsing.
     */
    @Keep
    data class StandardCardModel(
        @SerializedName("comp_code")
        val compCode: String? = null,
        @SerializedName("title")
        val title: TextModel? = null,
        @SerializedName("reason")
        val reason: String? = null,
        @SerializedName("subtitle")
        val subtitle: TextModel? = null,
        @SerializedName("cta")
        val cta: CTA? = null,
        @SerializedName("fg_img")
        val foregroundImage: String? = null,
        @SerializedName("bg_img")
        val backgroundImage: String? = null, // Background Image
        @SerializedName("track")
        val track: Track? = null, //Track Param
    ) : StabilityMarker()
}
