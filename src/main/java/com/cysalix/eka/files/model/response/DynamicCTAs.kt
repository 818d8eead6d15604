package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import eka.care.documents.data.db.model.CTAData

/** The "ctas" block of a trend answer: the footer's left and right buttons, either of which may be missing. */
@Keep
class DynamicCTAs(val leftCTA: CTAData? = null, val rightCTA: CTAData? = null)
