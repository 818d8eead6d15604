/*
 * Gson model with three nullable strings mapped from the JSON keys message, link and error.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestCertificateMessageResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("error")
    val error: String? = null
)
