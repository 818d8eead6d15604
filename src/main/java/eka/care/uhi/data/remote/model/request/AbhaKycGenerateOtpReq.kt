/*
 * Request body holding one ABHA number, which Gson serializes under the key abha_number.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AbhaKycGenerateOtpReq(
    @SerializedName("abha_number")
    val abhaNumber: String?,
) {
    /**
     * A null number prints as the text null.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("AbhaKycGenerateOtpReq(")
            .append("abhaNumber=")
            .append(abhaNumber)
            .append(")")
            .toString()
    }
}
