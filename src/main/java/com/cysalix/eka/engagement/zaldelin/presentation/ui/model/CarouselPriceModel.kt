/*
 * Describes a price carousel as Gson reads it from JSON: a header block of heading, subheading,
 * background image, style, call-to-action and tracking wraps a list of price cards, each adding a
 * strike-off and actual price. Every field is nullable, so a key absent from the JSON leaves that
 * field null.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import app.tracking.StabilityConstant
import app.tracking.StabilityMarker

@Keep
data class CarouselPriceModel(
    @SerializedName("items")
    val items: List<PriceCardModel>?,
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
    val track: Track? = null, // Track Param
) : StabilityConstant() {
    /**
     * One card of the carousel; the property priceDetails is read from the JSON key val_details.
     */
    @Keep
    data class PriceCardModel(
        @SerializedName("comp_code")
        val compCode: String? = null,
        @SerializedName("title")
        val title: TextModel? = null,
        @SerializedName("subtitle")
        val subtitle: TextModel? = null,
        @SerializedName("reason")
        val reason: String? = null,
        @SerializedName("val_details")
        val priceDetails: Price? = null,
        @SerializedName("cta")
        val cta: CTA? = null,
        @SerializedName("fg_img")
        val foregroundImage: String? = null,
        @SerializedName("bg_img")
        val backgroundImage: String? = null,
        @SerializedName("track")
        val track: Track? = null, // Track Param
    ) : StabilityMarker() {

        /**
         * Both prices stay raw strings with no default; nothing here parses or compares them, so a
         * null or non-numeric value passes through as is.
         */
        @Keep
        data class Price(
            @SerializedName("strike_off")
            val strikeOff: String?,
            @SerializedName("actual")
            val actual: String?,
        )
    }
}
