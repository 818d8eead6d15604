package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Shares the "parameters" key with UserLabParams but holds VitalParamData entries.
 */
@Keep
data class VitalsResponse(
    @JsonFieldName("parameters") val vitalParameters: List<VitalParamData>?,
)
