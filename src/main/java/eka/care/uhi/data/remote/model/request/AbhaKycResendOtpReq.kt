/*
 * Request body with a single transaction id under the key transaction_id, shaped the same as
 * AadhaarResendOtpReq.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AbhaKycResendOtpReq(
    @SerializedName("transaction_id")
    val txnId: String?,
) {
    override fun toString(): String {
        return StringBuilder()
            .append("AbhaKycResendOtpReq(")
            .append("txnId=")
            .append(txnId)
            .append(")")
            .toString()
    }
}
