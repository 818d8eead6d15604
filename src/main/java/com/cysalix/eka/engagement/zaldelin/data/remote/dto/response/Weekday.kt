/*
 * Holds one weekday entry: date details, an optional style, and page_components kept as an
 * unparsed Gson JsonElement that accepts any JSON shape.
 */
package com.cysalix.eka.engagement.zaldelin.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

@Keep
data class Weekday(
    @SerializedName("date_details") val dateDetails: DateDetails,
    @SerializedName("style") val style: CalendarStyle?,
    @SerializedName("page_components") val components: JsonElement?
)
