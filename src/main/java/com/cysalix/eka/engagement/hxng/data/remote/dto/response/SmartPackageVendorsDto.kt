/*
 * Models the JSON body of a smart package vendors response for Gson: a success flag and an
 * optional data block holding package items, titles, metadata strings and a more-options panel.
 * Each class is marked @Keep, and each field names its JSON key in @SerializedName, so renaming
 * Kotlin properties does not change parsing.
 */
package com.cysalix.eka.engagement.hxng.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SmartPackageVendorsDto(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: Data?
){
    @Keep
    data class Data(
        @SerializedName("smart_package_items") val smartPackageItems: List<SmartPackageItem>?,
        @SerializedName("title") val title: String?,
        @SerializedName("persuasion_metadata") val persuasionMetadata: String?,
        @SerializedName("sheet_title") val sheetTitle: String?,
        @SerializedName("more_options") val moreOptions: MoreOptions?
    ){
        /**
         * Some fields have Kotlin defaults, but the class has no no-argument constructor, so Gson
         * builds it without running one; a missing key then leaves the field null, not its
         * default. additionalMetadata takes whatever JSON shape arrives.
         */
        @Keep
        data class SmartPackageItem(
            @SerializedName("id") val id: String?,
            @SerializedName("heading") val heading: String?,
            @SerializedName("subheading") val subheading: String? = null,
            @SerializedName("item_metadata") val itemMetadata: String? = null,
            @SerializedName("additional_metadata") val additionalMetadata: Any? = null,
            @SerializedName("image") val image: String?,
            @SerializedName("striked_price") val strikedPrice: Double? = null,
            @SerializedName("actual_price") val actualPrice: Double?,
            @SerializedName("amount_saved") val amountSaved: Double? = null,
            @SerializedName("percentage_saved") val percentageSaved: Double? = null,
            @SerializedName("selected") val selected: Boolean?
        )

        @Keep
        data class MoreOptions(
            @SerializedName("cta_title") val ctaTitle: String?,
            @SerializedName("image") val image: String?,
            @SerializedName("body") val body: String?
        )
    }
}
