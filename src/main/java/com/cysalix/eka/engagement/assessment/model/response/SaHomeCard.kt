/*
 * Describes one home card: a title, an icon string and the CTA it opens. Every field defaults to
 * null.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class SaHomeCard(
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("cta") val cta: CTA? = null,
)
