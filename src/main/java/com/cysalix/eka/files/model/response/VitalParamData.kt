package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The JSON key "eka_id" fills ekaId, and count may be null.
 */
@Keep
data class VitalParamData(
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("count") val count: Int?,
    @JsonFieldName("eka_id") val ekaId: String?,
    @JsonFieldName("desc") val desc: String?,
)
