/*
 * Wraps the response so that the tab list sits under a details key.
 */
package com.cysalix.eka.engagement.zaldelin.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TabDetails(
    @SerializedName("details") val details: Details
)
