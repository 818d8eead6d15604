/*
 * Gson maps one file entry, whose JSON thumbnail key fills url, plus its CTA.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class FileItem(
    @SerializedName("thumbnail") val url: String?,
    @SerializedName("cta") val cta : CTA?
)
