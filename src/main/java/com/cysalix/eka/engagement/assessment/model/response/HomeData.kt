/*
 * Home payload holding a title and a list of SaHomeCard entries.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("cards") val cards: List<SaHomeCard>? = null
){
    override fun toString(): String {
        return "HomeData(title=$title, cards=$cards)"
    }
}
