package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import eka.care.documents.data.db.model.CTAData

/** The note shown when a trend's readings are old, with its action. */
@Keep
data class OldDataNudge(
    val message: String? = null,
    val cta: CTAData? = null
)
