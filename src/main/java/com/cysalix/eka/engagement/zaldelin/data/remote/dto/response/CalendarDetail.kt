/*
 * Gson model holding the list of Weekday entries under weekdays.
 */
package com.cysalix.eka.engagement.zaldelin.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CalendarDetail(
    @SerializedName("weekdays") val weekdays: List<Weekday>
)
