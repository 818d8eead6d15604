/*
 * Gson wrapper mapping the JSON "parameters" array to a nullable lab parameter list.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserLabParams(
    @SerializedName("parameters") val labParameters: List<LabParameter>?=null
)
