/*
 * Gson body asking for a certificate by one required beneficiary reference id.
 */
package eka.care.cowin.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetCertificateRequest(
    @SerializedName("beneficiary_reference_id")
    val beneficiaryRefId: String,
)
