/*
 * Holds title and subtitle text from the title and sub_title keys; either may be null.
 */
package com.cysalix.eka.engagement.zaldelin.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PageTitle(
    @SerializedName("title") val title: String?,
    @SerializedName("sub_title") val subTitle: String?
)
