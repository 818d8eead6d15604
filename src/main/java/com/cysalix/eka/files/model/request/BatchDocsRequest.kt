package com.cysalix.eka.files.model.request

import androidx.annotation.Keep

/** A batch of documents to fetch (items), or to move or delete (documentIds) for a profile. */
@Keep
data class BatchDocsRequest(
    val items: List<String>? = null,
    val documentIds: List<String>? = null,
    val targetProfileId: String? = null,
    val profileInfo: SeldaTroSourceProfileInfo? = null
)
