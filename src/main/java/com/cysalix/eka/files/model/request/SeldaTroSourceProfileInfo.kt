package com.cysalix.eka.files.model.request

import androidx.annotation.Keep

/** The profile that records are moved or deleted from. */
@Keep
data class SeldaTroSourceProfileInfo(
    val oid: String?,
    val name: String?
)
