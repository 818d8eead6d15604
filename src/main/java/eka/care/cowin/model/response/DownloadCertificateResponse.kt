/*
 * Holds the nullable "message" string Gson reads from a download-certificate reply.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DownloadCertificateResponse(
    @SerializedName("message")
    val message: String?,
)
