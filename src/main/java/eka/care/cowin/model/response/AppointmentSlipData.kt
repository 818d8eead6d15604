/*
 * Gson-mapped pointer to an appointment slip file, giving its asset URL and file type.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppointmentSlipData(
    @SerializedName("asset_url") val assetUrl: String,
    @SerializedName("file_type") val fileType: String
)
