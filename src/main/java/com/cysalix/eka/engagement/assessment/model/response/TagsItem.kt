/*
 * Gson model for one tag: id, name, common_name, img and a CTA, each nullable and null by default.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class TagsItem(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @field:SerializedName("common_name")
    val commonName: String? = null,

    @SerializedName("img")
    val img: String? = null,

    @SerializedName("cta")
    val cta: CTA? = null
)
