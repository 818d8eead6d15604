/*
 * Wraps the JSON "parameters" array as a nullable vital parameter list.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VitalsResponse(
    @SerializedName("parameters") val vitalParameters: List<VitalParamData>?,
)
