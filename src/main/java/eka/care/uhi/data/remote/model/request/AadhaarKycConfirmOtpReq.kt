/*
 * Request body confirming the OTP held in aadhaarOtp, serialized as "otp" with the transaction_id.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarKycConfirmOtpReq(
    @SerializedName("otp")
    val aadhaarOtp: String?,
    @SerializedName("transaction_id")
    val txnId: String?,
)
