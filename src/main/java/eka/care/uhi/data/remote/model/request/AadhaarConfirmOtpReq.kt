/*
 * Request body confirming aadhaarOtp under the key "otp" for a transaction; is_encrypted stays
 * false unless the caller overrides it.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarConfirmOtpReq(
    @SerializedName("otp")
    val aadhaarOtp: String?,
    @SerializedName("transaction_id")
    val txnId: String?,
    @SerializedName("is_encrypted")
    val isEncryp: Boolean? = false
)
