/*
 * Gson model for a named group of TagsItem entries; both fields default to null.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Tags(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("items")
    val items: List<TagsItem?>? = null
)
