/*
 * Gson-mapped transaction details: ids, amount and currency, display fields, a nested PaymentTheme
 * and CTA targets for the error, success and cancel outcomes. All fields but amount are nullable
 * and default to null, while amount is a non-null Float defaulting to 0f, so a missing amount
 * reads as zero.
 */
package com.cysalix.eka.model.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

/**
 * Only the three ids and amount are val; every other field is var and can be changed after
 * parsing.
 */
@Keep
data class TransactionDetailsResponse(
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("subscription_id")
    val subscriptionId: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("amount")
    val amount: Float = 0f,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("expiry_time")
    var expiryTime: String? = null,
    @SerializedName("payment_stage")
    var paymentStage: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("retry")
    var retry: Boolean? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("theme")
    var theme: PaymentTheme? = null,
    @SerializedName("image")
    var image:String? = null,
    @SerializedName("error_callback")
    var errorCallback:CTA? = null,
    @SerializedName("success_callback")
    var successCallback:CTA? = null,
    @SerializedName("cancel_callback")
    var cancelCallback:CTA? = null,
    @SerializedName("phone_number")
    var phoneNumber:String? = null
)
