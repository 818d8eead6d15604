/*
 * Transaction reply: an id, a skip state, a method code and a payload.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * method and data have no SerializedName, so Gson matches them by property name.
 */
@Keep
data class Transaction(
    @SerializedName("txn_id") val txnId: String,
    @SerializedName("skip_state") val skipState: Int,
    val method: Int,
    val data: TransactionData
)
