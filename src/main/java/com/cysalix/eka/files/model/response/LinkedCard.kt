/*
 * Gson model for a linked card, with an image string, a title and an optional call-to-action.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import eka.care.documents.data.db.model.CTAData

@Keep
data class LinkedCard constructor(
    @SerializedName("img")
    val img:String?,
    @SerializedName("title")
    val title:String?,
    @SerializedName("cta")
    val cta:CTAData?=null
) {
    /**
     * img and title have no defaults, so Kotlin callers must pass them, even if only as null.
     */
    override fun toString(): String {
        return "LinkedCard(img=$img, title=$title, cta=$cta)"
    }
}
