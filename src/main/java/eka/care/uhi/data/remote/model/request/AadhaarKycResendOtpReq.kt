/*
 * Request body with a single transaction id mapped to the transaction_id key.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarKycResendOtpReq(
    @SerializedName("transaction_id") val txnId: String?
)
