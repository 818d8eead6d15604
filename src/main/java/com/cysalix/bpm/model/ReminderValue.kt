/*
 * Maps a reminder's short JSON keys to readable fields. Every field defaults to null, so any key
 * may be omitted.
 */
package com.cysalix.bpm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import reminder.Period

@Keep
data class ReminderValue(
    @SerializedName("ed")
    val endDate: String? = null,
    @SerializedName("freq_id")
    val frequencyId: Period? = null,
    @SerializedName("freq")
    val frequency: String? = null,
    @SerializedName("time")
    val time: List<String>? = null
)
