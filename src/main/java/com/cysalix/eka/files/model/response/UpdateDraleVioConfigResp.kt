package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * httpErrorCode has no JSON name and is mutable, unlike the parsed fields.
 */
@Keep
data class UpdateDraleVioConfigResp(
    @JsonFieldName("success") val success: Boolean? = false,
    @JsonFieldName("error") val error: String? = null,
    var httpErrorCode: Int? = null,
    @JsonFieldName("info_message") val infoMsg: String? = null,
)
