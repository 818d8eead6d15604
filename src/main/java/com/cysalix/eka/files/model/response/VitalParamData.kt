/*
 * Gson model of one vital parameter: name, count, eka id and description, every field nullable.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VitalParamData(
    @SerializedName("name") val name: String?,
    @SerializedName("count") val count: Int?,
    @SerializedName("eka_id") val ekaId: String?,
    @SerializedName("desc") val desc: String?,
)
