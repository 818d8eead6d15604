/*
 * Gson model pairing summary text, read from JSON key "d", with an optional organ list.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserHealthSummary(
    @SerializedName("d")val text: String?=null,
    @SerializedName("organs") val organs:List<Organ>?=null
)
