/*
 * Request body sending a hid together with its transaction_id; both properties may be null.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarAddPhrAddressReq(
    @SerializedName("transaction_id")
    val txnId: String?,
    @SerializedName("hid")
    val healthId: String?
)
