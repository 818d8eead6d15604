/*
 * Request body sending an OTP and transaction id; isEncryp defaults to false when the caller omits
 * it.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarOnboardingConfirmMobileOtpReq(
    @SerializedName("otp") val aadhaarOtp: String?,
    @SerializedName("transaction_id") val txnId: String?,
    @SerializedName("is_encrypted") val isEncryp: Boolean? = false
)
