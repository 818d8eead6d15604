/*
 * Gson model for an OTP generation reply; transactionId may be absent, and each field also accepts
 * an alternate JSON key.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CowinGenerateOTPResponse(
    @SerializedName(value = "transaction_id", alternate = ["txn_id"])
    val transactionId: String?,
    @SerializedName(value = "error", alternate = ["error_string"])
    val errorString: String,
    @SerializedName("error_code")
    val errorCode: String,
)
