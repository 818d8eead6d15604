/*
 * Holds recommendation tracking data parsed from the reco_id, reco_key and position keys, all kept
 * as nullable strings.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Track(
    @SerializedName("reco_id")
    val id: String? = null,
    @SerializedName("reco_key")
    val key: String? = null,
    @SerializedName("position")
    val position: String? = null,
)
