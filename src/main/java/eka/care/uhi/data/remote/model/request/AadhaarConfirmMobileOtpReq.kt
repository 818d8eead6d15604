/*
 * Request body confirming an OTP for a transaction; is_encrypted is sent as false unless the
 * caller passes another value, including null.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarConfirmMobileOtpReq(
    @SerializedName("otp")
    val aadhaarOtp: String?,
    @SerializedName("transaction_id")
    val txnId: String?,
    @SerializedName("is_encrypted")
    val isEncryp: Boolean? = false
)
