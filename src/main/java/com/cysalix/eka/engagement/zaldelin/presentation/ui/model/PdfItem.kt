/*
 * One PDF entry, holding the nullable "url" string from JSON.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PdfItem(
    @SerializedName("url") val url: String?
)
