/*
 * Pairs a search tip text with an optional CTA; both fields default to null.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class Search(
    @SerializedName("tip") val tip: String? = null,
    @SerializedName("cta") val cta: CTA? = null,
)
