/*
 * Holds an error, transaction id, message and login method parsed from JSON, all nullable.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The JSON key method maps to loginMethod.
 */
@Keep
data class AuthInitResponse(
    @SerializedName("error")
    val error: String?,
    @SerializedName("txn_id")
    val txnId: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("method")
    val loginMethod: Int?,
)
