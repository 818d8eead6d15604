/*
 * Models the reply to an init call as parsed by Gson, with a hash, a label and any missing-key or
 * validation-error details.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import network2.ApiResultStatus

/**
 * Every parameter has a default, which gives a no-arg constructor, so absent keys keep these
 * defaults. responseType is a var with no SerializedName and starts at UNKNOWN_ERROR.
 */
@Keep
data class SAInitResponse(

    @field:SerializedName("success")
    val success: Boolean? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("init_hash")
    val initHash: String? = null,

    @field:SerializedName("label")
    val label: String? = null,

    @field:SerializedName("missing_keys")
    val missingKeys: MissingKeys? = null,

    @field:SerializedName("validation_errors")
    val validationError: ValidationError? = null,
    var responseType: ApiResultStatus = ApiResultStatus.UNKNOWN_ERROR
)
