/*
 * Request body pairing a transaction id with healthId, which Gson writes under the hid key.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarOnboardingAddPhrAddressReq(
    @SerializedName("transaction_id") val txnId: String?,
    @SerializedName("hid") val healthId: String?,
)
