/*
 * Pairs a page title with optional page-level calls to action, read from page_title and page_ctas.
 */
package com.cysalix.eka.engagement.zaldelin.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PageDetails(
    @SerializedName("page_title") val pageTitle: PageTitle,
    @SerializedName("page_ctas") val pageCtas: PageCtas?
)
