/*
 * Body that pairs an OTP transaction id with the entered code. It is sent under the keys
 * transaction_id and otp.
 */
package eka.care.cowin.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CowinConfirmOTPRequest(
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("otp") val otp: String
)
