/*
 * Gson maps the JSON keys transaction_id and error onto these fields, and either one stays null
 * when its key is absent.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransferBeneficiaryGenerateOTPResponse(
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("error")
    val error: String? = null
)
