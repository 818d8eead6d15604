/*
 * Request body carrying only a transaction id, which Gson sends under the JSON key transaction_id.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarResendOtpReq(
    @SerializedName("transaction_id")
    val txnId: String?,
) {
    /**
     * Prints the same shape a data class would generate, with null shown as null.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("AadhaarResendOtpReq(")
            .append("txnId=")
            .append(txnId)
            .append(")")
            .toString()
    }
}
