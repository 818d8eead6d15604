/*
 * Has the same three fields, JSON names and is_encrypted default as AadhaarGenerateOtpReq, kept as
 * a separate type.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarOnboardingGenerateOtpReq(
    @SerializedName("aadhaar_number") val aadhaarNumber: String?,
    @SerializedName("is_encrypted") val isEncryp: Boolean? = false,
    @SerializedName("auto_link") val autoLink: Boolean?
)
