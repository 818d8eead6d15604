/*
 * One name suggestion with its count and document strings, plus a mutable isSelected flag that has
 * no serialized name and starts false.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecordsByNameSuggestions(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("documents")
    val documents: List<String>? = null,
    var isSelected: Boolean = false,
)
