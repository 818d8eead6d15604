package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import serialization.JsonFieldName

/**
 * Shares the "parameters" key with UserLabParams but holds VitalParamData entries.
 */
@Keep
data class VitalsResponse(
    @JsonFieldName("parameters") val vitalParameters: List<VitalParamData>?,
)
