/*
 * Request body of only a transaction id; @Keep stops code shrinking from removing or renaming the
 * class.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarResendMobileOtpReq(
    @SerializedName("transaction_id") val txnId: String?
)
