/*
 * Request body pairing a required OTP with a required transaction ID sent as txn_id.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthVerifyRequest(
    @SerializedName("otp")
    val otp: String,
    @SerializedName("txn_id")
    val transactionId: String
)
