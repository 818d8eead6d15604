/*
 * Gson fills this single optional image URL from the url JSON key.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ImageItem(
    @SerializedName("url") val url: String?
)
