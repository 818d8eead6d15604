/*
 * Holds a transaction id and a WhatsApp flag for a resend request, both nullable.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AuthResendRequest(
    @SerializedName("txn_id") val txnId: String?,
    @SerializedName("allowWhatsapp") val allowWhatsapp: Boolean?
)
