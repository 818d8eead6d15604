/*
 * Gson-mapped reply to a beneficiary deletion, whose error is null when absent.
 */
package eka.care.cowin.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteBeneficiaryResponse(
    @SerializedName("error")
    val error: String?
)
