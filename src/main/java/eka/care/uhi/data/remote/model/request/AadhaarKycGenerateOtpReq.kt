/*
 * Request body carrying only an Aadhaar number, written under the aadhaar_number JSON key.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AadhaarKycGenerateOtpReq(
    @SerializedName("aadhaar_number") val aadhaarNumber: String?
)
