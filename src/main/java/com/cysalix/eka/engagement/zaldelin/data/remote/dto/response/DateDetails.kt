/*
 * Gson model for one date entry. wk, id and date are declared non-null, while humanize and
 * disabled may be null.
 */
package com.cysalix.eka.engagement.zaldelin.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DateDetails(
    @SerializedName("wk") val wk: String,
    @SerializedName("id") val id: Long,
    @SerializedName("date") val date: String,
    @SerializedName("humanize") val humanize: String?,
    @SerializedName("disabled") val disabled:Boolean?
)
