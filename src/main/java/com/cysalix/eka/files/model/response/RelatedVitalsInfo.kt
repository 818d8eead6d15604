package com.cysalix.eka.files.model.response

import androidx.annotation.Keep

/** The related vitals of a trend, under their title. */
@Keep
data class RelatedVitalsInfo(
    val displayName: String? = null,
    val relatedVitals: List<RelatedVital>? = null
)
