/*
 * Gson wrapper mapping the details key to one CalendarDetail object.
 */
package com.cysalix.eka.engagement.zaldelin.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CalendarDetails (
    @SerializedName("details") val details: CalendarDetail
)
