/*
 * Gson-mapped pointer to a certificate file, holding the same two fields as AppointmentSlipData.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CertificateData(
    @SerializedName("asset_url") val assetUrl: String,
    @SerializedName("file_type") val fileType: String
)
