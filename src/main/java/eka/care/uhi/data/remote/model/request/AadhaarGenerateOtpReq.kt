package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * isEncryp is false unless given. autoLink must always be passed.
 */
@Keep
data class AadhaarGenerateOtpReq(
    @b_2("aadhaar_number") val aadhaarNumber: String?,
    @b_2("is_encrypted") val isEncryp: Boolean? = false,
    @b_2("auto_link") val autoLink: Boolean?
)
