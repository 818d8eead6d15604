/*
 * Models the premium section of a JSON response as a tree: a heading, groups of vitals that each
 * hold named items, a subheading and a list of feature rows. Gson fills each field by its
 * serialized key, and Parcelize lets the whole tree, nested classes included, travel through a
 * Bundle or Intent.
 */
package com.cysalix.bpm.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key that is missing from the JSON leaves null instead of failing
 * the parse.
 */
@Keep
@Parcelize
data class PremiumSection(
    @SerializedName("heading_details")
    val headingDetails: HeadingDetails?,
    @SerializedName("vitals")
    val vitals: List<Vital>?,
    @SerializedName("subheading")
    val subheading: String?,
    @SerializedName("features")
    val features: List<Feature>?
): Parcelable {
    @Keep
    @Parcelize
    data class HeadingDetails(
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("right_title")
        val rightTitle: String?
    ): Parcelable

    @Keep
    @Parcelize
    data class Vital(
        @SerializedName("heading")
        val heading: String?,
        @SerializedName("items")
        val items: List<VitalItem>?
    ): Parcelable {
        /**
         * Value and unit are kept as text rather than numbers, and each item may carry its own
         * optional CTA.
         */
        @Keep
        @Parcelize
        data class VitalItem(
            @SerializedName("name")
            val name: String?,
            @SerializedName("value")
            val value: String?,
            @SerializedName("unit")
            val unit: String?,
            @SerializedName("cta")
            val cta: CTA?
        ): Parcelable
    }

    @Keep
    @Parcelize
    data class Feature(
        @SerializedName("left_img")
        val leftImage: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("cta")
        val cta: CTA?,
        @SerializedName("right_img")
        val rightImage: String?,
    ): Parcelable
}
