/*
 * OTP request body. self has no SerializedName, so Gson writes it under its field name.
 */
package eka.care.cowin.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CowinGenerateOTPRequest(
    val self: Boolean = false, @SerializedName("mobile_no") val mobile: String? = null,
)
