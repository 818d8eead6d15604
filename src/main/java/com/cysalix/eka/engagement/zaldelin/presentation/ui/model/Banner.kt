/*
 * Holds one banner read from JSON: icon, title and body strings, a CTA and a BannerStyle. Every
 * field is nullable.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class Banner(
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("cta") val cta: CTA?,
    @SerializedName("style") val style: BannerStyle?
)
