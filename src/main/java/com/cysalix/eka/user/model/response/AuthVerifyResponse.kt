/*
 * Gson fills five nullable fields from the keys error, txn_id, skip_state, method and data, and
 * any key missing from a reply reads as null.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthVerifyResponse(
    @SerializedName(value = "error")
    val error: String?,
    @SerializedName(value = "txn_id")
    val txnId: String?,
    @SerializedName(value = "skip_state")
    val skipState: Int?,
    @SerializedName(value = "method")
    val loginMethod: Int?,
    @SerializedName(value = "data")
    val authData: AuthData?
)
