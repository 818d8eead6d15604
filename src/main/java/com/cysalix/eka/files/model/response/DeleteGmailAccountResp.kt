/*
 * Gson result carrying a success flag, an error and an info message; httpErrorCode is a var
 * without @SerializedName, so it can be set after parsing.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteGmailAccountResp(
    @SerializedName(value = "success") val success: Boolean? = false,
    @SerializedName(value = "error") val error: String? = null,
    var httpErrorCode: Int? = null,
    @SerializedName(value = "info_message") val infoMsg: String? = null,
)
