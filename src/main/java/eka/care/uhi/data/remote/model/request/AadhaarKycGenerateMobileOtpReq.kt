/*
 * Request body pairing a mobile number with a transaction id, each written under its snake_case
 * JSON key.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarKycGenerateMobileOtpReq(
    @SerializedName("mobile_number") val mobileNumber: String?,
    @SerializedName("transaction_id") val txnId: String?,
)
