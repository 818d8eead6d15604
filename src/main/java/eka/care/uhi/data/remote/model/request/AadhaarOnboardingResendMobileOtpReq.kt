/*
 * Request body whose only field is a transaction id, serialized as transaction_id.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarOnboardingResendMobileOtpReq(
    @SerializedName("transaction_id") val txnId: String?
)
