/*
 * Request body carrying a mobile number with the transaction_id it belongs to; both may be null.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarGenerateMobileOtpReq(
    @SerializedName("mobile_number")
    val mobileNumber: String?,
    @SerializedName("transaction_id")
    val txnId: String?,
)
