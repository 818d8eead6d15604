/*
 * Response with a success flag, a message and a nested Data whose "txn_id" and "recurring" values
 * are both nullable strings.
 */
package com.cysalix.eka.monetize.pass.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentLinkDto(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Data
){
    @Keep
    data class Data(
        @SerializedName("txn_id") val txnId: String?,
        @SerializedName("recurring") val recurring: String?,
    )
}
