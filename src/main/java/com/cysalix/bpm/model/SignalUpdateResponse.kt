/*
 * Holds a Gson-parsed reply with an optional message, success flag and session id. responseType
 * has no JSON key mapping, starts as UNKNOWN_ERROR and is mutable so callers can set it.
 */
package com.cysalix.bpm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import network2.ApiResultStatus

@Keep
data class SignalUpdateResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("sessionid")
    val sessionId: String? = null,
    var responseType: ApiResultStatus = ApiResultStatus.UNKNOWN_ERROR
)
