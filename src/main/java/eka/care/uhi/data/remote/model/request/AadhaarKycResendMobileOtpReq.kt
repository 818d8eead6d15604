/*
 * Request body holding just a transaction id, sent as transaction_id.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarKycResendMobileOtpReq(
    @SerializedName("transaction_id") val txnId: String?
)
