package com.cysalix.eka.files.model.response

import androidx.annotation.Keep

/** The "ctas" block of a trend answer; no screen reads its content. */
@Keep
class DynamicCTAs
