/*
 * Gson maps a JSON reply onto these fields, and each is null when its key is absent; status is
 * read from the key success.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransferBeneficiaryResponse(
    @SerializedName("success")
    val status: String? = null,
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("asset_url")
    val assetUrl: String? = null,
    @SerializedName("file_type")
    val fileType: String? = null
)
