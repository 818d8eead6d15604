/*
 * Holds a Gson-parsed update reply with a success flag, error and info message, plus a mutable
 * httpErrorCode that has no JSON key annotation.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateDraleVioConfigResp(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("error") val error: String? = null,
    var httpErrorCode: Int? = null,
    @SerializedName("info_message") val infoMsg: String? = null,
)
