/*
 * Gson-mapped payment status reply whose snake_case JSON keys map to camelCase fields; every field
 * defaults to null when its key is missing.
 */
package com.cysalix.eka.model.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PaymentStatusResponse(
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("payment_status")
    val paymentStatus: String? = null,
    @SerializedName("page_id")
    val pageId: Int? = null,
    @SerializedName("params")
    val params: Map<String, String>? = null
)
