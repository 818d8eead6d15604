/*
 * Holds one recommendation read by Gson, with every field nullable and defaulting to null; unlike
 * Prognosis or Question it is not Parcelable, so it cannot be put in a Bundle directly.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class RecommendationItem(
    @SerializedName("cta")
    val cta: CTA? = null,
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("name")
    val name: String?  = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("display_text")
    val displayText: String? = null,
    @SerializedName("descriptions")
    val descriptions: List<String>? = null
)
