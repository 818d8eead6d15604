/*
 * One slot entry parsed by Gson; the JSON key "value" fills name, and disabled stays null when
 * omitted.
 */
package com.cysalix.eka.engagement.hxng.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Slot(
    @SerializedName("id") val id: Int,
    @SerializedName("slot_id") val slotId: Int,
    @SerializedName("value") val name: String,
    @SerializedName("disabled") val disabled: Boolean?,
)
