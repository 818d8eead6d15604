/*
 * Groups a search tip, a Search object, a title and a list of Tags, all read from JSON through
 * Gson; it does not implement Parcelable.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Explore(
    @SerializedName("search_tip") val searchTip: String? = null,
    @SerializedName("search") val search: Search? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("tags") val tags: List<Tags>? = null
){
    /**
     * Nested search and tags print through their own toString.
     */
    override fun toString(): String {
        return "Explore(searchTip=$searchTip, search=$search, title=$title, tags=$tags)"
    }
}
