/*
 * Wraps landing data and a success flag parsed by Gson. responseType is a mutable var with no
 * SerializedName and starts at UNKNOWN_ERROR.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import network2.ApiResultStatus

@Keep
data class SALandingResponse(

    @field:SerializedName("data")
    val data: LandingData? = null,

    @field:SerializedName("success")
    val success: Boolean? = null,
    var responseType: ApiResultStatus = ApiResultStatus.UNKNOWN_ERROR

)
