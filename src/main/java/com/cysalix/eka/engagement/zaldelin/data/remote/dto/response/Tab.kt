/*
 * Holds one tab's name, selection flag, own calls to action and page_components, which stays a raw
 * JSON tree. Gson can bypass the false default, so a missing selected key reads as null.
 */
package com.cysalix.eka.engagement.zaldelin.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

@Keep
data class Tab(
    @SerializedName("name") val name: String,
    @SerializedName("selected") val selected: Boolean? = false,
    @SerializedName("page_ctas") val pageCtas: PageCtas?,
    @SerializedName("page_components") val components: JsonElement?
)
