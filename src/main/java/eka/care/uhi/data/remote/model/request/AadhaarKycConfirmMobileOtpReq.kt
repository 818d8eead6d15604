/*
 * Request body confirming a mobile OTP, written under the JSON key "otp" alongside transaction_id.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarKycConfirmMobileOtpReq(
    @SerializedName("otp")
    val mobileOtp: String?,
    @SerializedName("transaction_id")
    val txnId: String?,
)
