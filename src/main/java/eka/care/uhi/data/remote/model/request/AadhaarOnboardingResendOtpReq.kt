/*
 * Request body carrying a lone transaction id under the transaction_id JSON key.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarOnboardingResendOtpReq(
    @SerializedName("transaction_id") val txnId: String?
)
