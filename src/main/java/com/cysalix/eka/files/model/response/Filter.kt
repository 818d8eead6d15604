package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The JSON key "filter" fills title; id and idNew are separate keys.
 */
@Keep
data class Filter(
    @field:JsonFieldName("id") val id: String?,
    @field:JsonFieldName("id_new") val idNew: Int?,
    @field:JsonFieldName("filter") val title: String?,
    @field:JsonFieldName("document_type") val documentType: String?
)
