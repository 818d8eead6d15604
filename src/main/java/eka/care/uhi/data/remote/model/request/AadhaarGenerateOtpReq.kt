/*
 * Gson body holding an Aadhaar number. is_encrypted defaults to false, while autoLink must be
 * passed explicitly, possibly as null.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarGenerateOtpReq(
    @SerializedName("aadhaar_number") val aadhaarNumber: String?,
    @SerializedName("is_encrypted") val isEncryp: Boolean? = false,
    @SerializedName("auto_link") val autoLink: Boolean?
)
