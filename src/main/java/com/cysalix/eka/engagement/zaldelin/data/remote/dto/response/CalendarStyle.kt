/*
 * Gson model pairing clwk_state and clwk_color strings; either may be null.
 */
package com.cysalix.eka.engagement.zaldelin.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CalendarStyle(
    @SerializedName("clwk_state") val state: String?,
    @SerializedName("clwk_color") val color: String?
)
