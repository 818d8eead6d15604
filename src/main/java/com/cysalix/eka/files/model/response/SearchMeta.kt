package com.cysalix.eka.files.model.response

import androidx.annotation.Keep

/** What a search matched in a document: the text to highlight. */
@Keep
data class SearchMeta(
    val highlight: String? = null
)
