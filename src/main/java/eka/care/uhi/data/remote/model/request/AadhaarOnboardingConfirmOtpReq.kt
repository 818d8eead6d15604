/*
 * Request body with an OTP and transaction id; is_encrypted is false unless the caller passes
 * another value.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarOnboardingConfirmOtpReq(
    @SerializedName("otp") val aadhaarOtp: String?,
    @SerializedName("transaction_id") val txnId: String?,
    @SerializedName("is_encrypted") val isEncryp: Boolean? = false
)
