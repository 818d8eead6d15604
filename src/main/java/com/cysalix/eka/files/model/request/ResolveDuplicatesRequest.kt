/*
 * Gson request body listing documents to retain and, optionally, documents to delete while
 * resolving duplicates.
 */
package com.cysalix.eka.files.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResolveDuplicatesRequest(
    @SerializedName("documents_to_retain")
    val retainDocuments: List<String>,
    @SerializedName("documents_to_be_deleted")
    val deleteDocuments: List<String>?
)
