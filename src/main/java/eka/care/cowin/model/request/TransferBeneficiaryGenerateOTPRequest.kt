/*
 * Gson body requesting a transfer OTP for a beneficiary and mobile number. All three fields are
 * nullable and default to null.
 */
package eka.care.cowin.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransferBeneficiaryGenerateOTPRequest(
    @SerializedName("beneficiary_reference_id")
    val beneficiaryRefId: String? = null,
    @SerializedName("mobile_number")
    val mobileNumber: String? = null,
    @SerializedName("context_params")
    val contextParams: String? = null
)
