/*
 * Gson model of an information card with a heading, a body and an image string, all nullable.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VitalInfo(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("img")
    val img: String?
)
