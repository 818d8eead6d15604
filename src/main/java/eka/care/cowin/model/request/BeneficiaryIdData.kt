/*
 * Holds either a beneficiary reference id or an error message. Both are nullable, and error
 * defaults to null.
 */
package eka.care.cowin.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BeneficiaryIdData(
    @SerializedName("beneficiary_reference_id") val beneficiary_reference_id: String?,
    @SerializedName("error") val error: String? = null
)
