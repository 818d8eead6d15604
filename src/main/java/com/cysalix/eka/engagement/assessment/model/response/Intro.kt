/*
 * Carries the ImagesItem list for an intro.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Intro(
    @SerializedName("images") val images: List<ImagesItem>? = null
){
    override fun toString(): String {
        return "Intro(images=$images)"
    }
}
