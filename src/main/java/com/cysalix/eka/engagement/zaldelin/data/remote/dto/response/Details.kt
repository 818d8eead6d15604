/*
 * Holds the tab list that Gson reads from the JSON key "tabs".
 */
package com.cysalix.eka.engagement.zaldelin.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Details(
    @SerializedName("tabs") val tabs: List<Tab>
)
