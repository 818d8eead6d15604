/*
 * Request body that confirms a KYC one-time password. Gson sends the code under otp and the
 * transaction under transaction_id.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AbhaKycConfirmOtpReq(
    @SerializedName("otp")
    val abhaKycOtp: String?,
    @SerializedName("transaction_id")
    val txnId: String?,
) {
    /**
     * Output lists abhaKycOtp before txnId, matching constructor order.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("AbhaKycConfirmOtpReq(")
            .append("abhaKycOtp=")
            .append(abhaKycOtp)
            .append(", ")
            .append("txnId=")
            .append(txnId)
            .append(")")
            .toString()
    }
}
