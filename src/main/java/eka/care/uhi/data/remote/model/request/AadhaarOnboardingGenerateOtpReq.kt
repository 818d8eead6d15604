package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * isEncryp defaults to false. autoLink has no default and must be passed.
 */
@Keep
data class AadhaarOnboardingGenerateOtpReq(
    @b_2("aadhaar_number") val aadhaarNumber: String?,
    @b_2("is_encrypted") val isEncryp: Boolean? = false,
    @b_2("auto_link") val autoLink: Boolean?
)
