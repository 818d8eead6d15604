/*
 * Wraps a single image URL string read from JSON; Intro holds a list of these.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImagesItem(
    @SerializedName("url") val url: String? = null
){
    override fun toString(): String {
        return "ImagesItem(url=$url)"
    }
}
