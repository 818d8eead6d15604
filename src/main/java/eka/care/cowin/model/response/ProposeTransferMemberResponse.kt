/*
 * Gson-mapped reply with two nullable strings: JSON key "success" fills status, "error" fills
 * error.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProposeTransferMemberResponse(
    @SerializedName("success")
    val status: String? = null,
    @SerializedName("error")
    val error: String? = null
)
