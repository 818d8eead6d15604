/*
 * Request body pairing a mobile number, held in aadhaarOtp but written as mobile_number, with a
 * transaction id.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarOnboardingGenerateMobileOtpReq(
    @SerializedName("mobile_number") val aadhaarOtp: String?,
    @SerializedName("transaction_id") val txnId: String?
)
