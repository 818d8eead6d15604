/*
 * Gson model for a transaction response: success flag, message and optional transaction data.
 */
package com.cysalix.eka.engagement.hxng.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class TransactionDetails(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: Data?
) {

    /**
     * Without a no-argument constructor Gson skips Kotlin defaults, so an absent recurring key
     * yields null rather than false.
     */
    @Keep
    data class Data(
        @SerializedName("txn_id")
        val txId: String?,
        @SerializedName("recurring")
        val recurring: Boolean? = false,
        @SerializedName("redirect_cta")
        val redirectCta: CTA?,
    )
}
