/*
 * Gson body for a beneficiary transfer that carries the beneficiary, mobile number, transaction id
 * and otp. All five fields are nullable and default to null, so callers set only the values they
 * have.
 */
package eka.care.cowin.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransferBeneficiaryRequest(
    @SerializedName("beneficiary_reference_id")
    val beneficiaryRefId: String? = null,
    @SerializedName("mobile_number")
    val mobileNumber: String? = null,
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("context_params")
    val contextParams: String? = null
)
