package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The JSON key "d" fills text, and organs stays null when absent.
 */
@Keep
data class UserHealthSummary(
    @JsonFieldName("d")val text: String?=null,
    @JsonFieldName("organs") val organs:List<Organ>?=null
)
