/*
 * Gson-mapped streaks card with a heading, subheading, background image from "bg_img", style, a
 * CTA and an optional track. Its content sits two Data levels deep.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import app.tracking.StabilityConstant
import app.tracking.StabilityMarker
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class StreaksModel(
    @SerializedName("data") val data: Data?,
    @SerializedName("heading") val heading: TextModel?,
    @SerializedName("subheading") val subheading: TextModel?,
    @SerializedName("bg_img") val backgroundImage: String?,
    @SerializedName("style") val style: CardStyle?,
    @SerializedName("cta") val cta: CTA?,
    @SerializedName("track") val track: Track? = null,
) : StabilityConstant() {

    /**
     * Outer Data: "data" holds the inner Data, "bottom" maps to bottomCta, and the "vitals" key
     * here is a single string read into image.
     */
    @Keep
    data class Data(
        @SerializedName("data") val data:StreaksModel.Data.Data?,
        @SerializedName("bottom") val bottomCta: CTA?,
        @SerializedName("vitals") val image:String?
    ):StabilityMarker(){
        /**
         * Inner Data: here "vitals" is a list of Vital ids, alongside its own CTA and an "img"
         * image string.
         */
        @Keep
        data class Data(
            @SerializedName("vitals") val vitals: List<Vital>?,
            @SerializedName("cta") val cta: CTA?,
            @SerializedName("img") val image: String?,
        ){
            @Keep
            data class Vital(
                @SerializedName("id") val id: String?
            )
        }
    }
}
