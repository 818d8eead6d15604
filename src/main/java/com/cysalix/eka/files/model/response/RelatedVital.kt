package com.cysalix.eka.files.model.response

import androidx.annotation.Keep

/** A vital related to the one shown, which the trend screen can open. */
@Keep
data class RelatedVital(
    val mdbId: String? = null,
    val name: String? = null
)
