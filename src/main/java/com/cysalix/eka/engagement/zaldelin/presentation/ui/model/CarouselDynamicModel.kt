/*
 * Holds a carousel section as Gson reads it from JSON. The section has its own heading,
 * subheading, background image, style and CTA, and its items list holds one DynamicCardModel per
 * card. Every property is nullable, so a missing key comes out as null.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import app.tracking.StabilityConstant
import app.tracking.StabilityMarker

/**
 * Keep protects the class and its fields from shrinking, because Gson binds JSON keys to fields by
 * reflection at runtime.
 */
@Keep
data class CarouselDynamicModel(
    @SerializedName("items")
    val items: List<DynamicCardModel>?,
    @SerializedName("heading")
    val heading: TextModel? = null,
    @SerializedName("subheading")
    val subheading: TextModel? = null,
    @SerializedName("bg_img")
    val backgroundImage: String? = null,
    @SerializedName("style")
    val style: CardStyle? = null,
    @SerializedName("cta")
    val cta: CTA? = null
) : StabilityConstant() {

    /**
     * One card in the list. Its bg_img key has the same name as the outer one, but it fills the
     * card's own field.
     */
    @Keep
    data class DynamicCardModel(
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("comp_code")
        val compCode: String? = null,
        @SerializedName("title")
        val title: TextModel? = null,
        @SerializedName("subtitle")
        val subtitle: TextModel? = null,
        @SerializedName("heading")
        val heading: String? = null,
        @SerializedName("heading_icon")
        val headingIcon: String? = null,
        @SerializedName("cta")
        val cta: CTA? = null,
        @SerializedName("fg_img")
        val foregroundImage: String? = null,
        @SerializedName("bg_img")
        val backgroundImage: String? = null
    ) : StabilityMarker()
}
