/*
 * Gson body proposing a member transfer. Both fields are nullable and default to null, so
 * ProposeTransferMemberRequest() with no arguments is valid.
 */
package eka.care.cowin.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProposeTransferMemberRequest(
    @SerializedName("beneficiary_reference_id")
    val beneficiaryRefId: String? = null,
    @SerializedName("context_params")
    val contextParams: String? = null
)
