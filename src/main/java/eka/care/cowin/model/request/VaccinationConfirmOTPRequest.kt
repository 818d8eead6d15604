/*
 * Gson body confirming an OTP against a transaction id; both strings are required and non-null.
 */
package eka.care.cowin.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VaccinationConfirmOTPRequest(
    @SerializedName("transaction_id")
    val transaction_id: String,
    @SerializedName("otp")
    val otp: String
)
