/*
 * Gson model of one explore entry; every field except id defaults to null when built from Kotlin.
 */
package com.cysalix.eka.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only params is a var, so callers may swap the map after parsing; its values are untyped.
 */
@Keep
data class ExploreEkaDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("group") val group: String? = null,
    @SerializedName("pageid") val pageId: String? = null,
    @SerializedName("params") var params: Map<String, Any>? = null,
    @SerializedName("tags") val tags: List<String>? = null
)
