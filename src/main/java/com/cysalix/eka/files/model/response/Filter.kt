/*
 * Binds one document filter; the JSON key "filter" becomes title, and a string id and an integer
 * idNew are both kept.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Filter(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("id_new") val idNew: Int?,
    @field:SerializedName("filter") val title: String?,
    @field:SerializedName("document_type") val documentType: String?
)
